package ui.lastscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapters.VideoListAdapter;
import databinding.AllVideosBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/**
 * The All videos tab: every video on the device, newest first. A tap plays it; its more button
 * opens the per-video menu.
 */
public final class AllVideosFragment extends HiltVideosFragmentBase {
    public static final int INITIAL = 0;

    /**
     * Scoped to this fragment's own store, so each fragment instance has its own ViewModel, apart
     * from the activity's.
     */
    public final Lazy<ViewModelVideos> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ViewModelVideos.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    public VideoListAdapter adapter;
    private AllVideosBinding binding;

    public final AllVideosBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root.
        binding = AllVideosBinding.inflate(inflater, container, false);
        ((SimpleItemAnimator) binding.rvVideoItem.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvVideoItem.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter exists before the fetch, so the first result has somewhere to go.
        adapter = new VideoListAdapter(requireActivity(), new PlayVideoHandler(this), new AllVideosMoreClickHandler(this));
        binding.rvVideoItem.setAdapter(adapter);
        // The list comes back on every change to the videos, as long as this tab's ViewModel lives.
        viewModel.getValue().fetchAllVideoList(new PostVideosUpdate(this));
        return binding.root;
    }
}
