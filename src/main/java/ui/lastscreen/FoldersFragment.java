package ui.lastscreen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.FolderAdapter;
import databinding.FoldersBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/**
 * The Folders tab: the folders that hold videos, each with its video count; a tap opens the
 * folder.
 */
public final class FoldersFragment extends HiltDirectoryFragmentBase {
    /**
     * Scoped to this fragment's own store, like AllVideosFragment's ViewModel.
     */
    public final Lazy<ViewModelVideos> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ViewModelVideos.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    public FolderAdapter adapter;
    /** When a folder tap was last handled; FolderClickHandler drops taps within 2 s of it. */
    public long lastClickTime;
    private FoldersBinding binding;

    public final FoldersBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FoldersBinding.inflate(inflater, container, false);
        binding.rvFolder.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The same handler is shared by all rows, so lastClickTime spans every folder.
        adapter = new FolderAdapter(requireActivity(), new FolderClickHandler(this));
        binding.rvFolder.setAdapter(adapter);
        // Posted, not run at once, so the folder load runs after onCreateView has returned and the
        // binding is set.
        new Handler(Looper.getMainLooper()).post(new LoadFoldersTask(this));
        return binding.root;
    }
}
