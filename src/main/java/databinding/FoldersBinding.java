/*
 * Inflates the folders tab layout and holds its root, together with the toolbar binding and the
 * folder list found inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** View binding of fragment_folders, the Folders tab. */
public final class FoldersBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final RecyclerView rvFolder;

    private FoldersBinding(View root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.rvFolder = root.findViewById(R.id.rvFolder);
    }

    public static FoldersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and the root is added to the parent only when
        // attachToParent is true. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_folders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FoldersBinding(root);
    }
}
