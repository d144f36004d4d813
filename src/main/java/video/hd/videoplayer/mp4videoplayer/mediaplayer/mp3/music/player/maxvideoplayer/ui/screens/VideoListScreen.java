package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.adapters.TabAdapter;
import app.adapters.VideosTabPagerAdapter;
import app.helpers.PermissionHelper;
import app.screen.callbacks.VideoListComponentBase;
import app.screen.callbacks.VideoListFindClickListener;
import app.screen.callbacks.VideoListPermissionClickListener;
import app.screen.callbacks.VideoTabSelector;
import databinding.VideoListBinding;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import ui.lastscreen.AllVideosFragment;
import ui.lastscreen.FoldersFragment;
import ui.lastscreen.LastScreenFragment;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.VideosTabEnum;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/**
 * The video list: the Folders, All videos and Recent tabs in VideosTabEnum order, opened on the
 * "selectedPage" extra. The tab strip and the pager follow each other; the search button opens the
 * search screen; the banner asks for the permission while it is missing.
 */
public final class VideoListScreen extends VideoListComponentBase {
    public static boolean rationaleShown;

    public final Lazy<ViewModelVideos> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ViewModelVideos.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    public TabAdapter tabAdapter;
    private VideoListBinding binding;

    public final VideoListBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // Defaults to 0, the first tab, Folders.
        int selectedPage = getIntent().getIntExtra("selectedPage", 0);
        // Must follow VideosTabEnum order, because a tab's position and its page index are the
        // same number.
        ArrayList<Pair<VideosTabEnum, Fragment>> tabs = new ArrayList<>();
        tabs.add(new Pair<>(VideosTabEnum.Folders, new FoldersFragment()));
        tabs.add(new Pair<>(VideosTabEnum.AllVideos, new AllVideosFragment()));
        tabs.add(new Pair<>(VideosTabEnum.Recent, new LastScreenFragment()));
        binding.viewPager.setAdapter(new VideosTabPagerAdapter(getSupportFragmentManager(), tabs));

        tabAdapter = new TabAdapter(this, VideosTabEnum.values(), new VideoTabSelector(this));
        // Set before the adapter is attached, so the first bind already highlights the right tab.
        tabAdapter.selectedPosition = selectedPage;
        binding.rvTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTabs.setAdapter(tabAdapter);
        // A swipe moves the highlight too; a tab tap moves the pager through VideoTabSelector.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.selectedPosition = position;
                // Redraws every tab, so the old highlight goes and the new one shows.
                tabAdapter.notifyDataSetChanged();
            }
        });
        // Selecting the page already showing fires no page change, which is why selectedPosition
        // is also set above.
        binding.viewPager.setCurrentItem(selectedPage);

        binding.ivSearch.setOnClickListener(new VideoListFindClickListener(this));
        binding.tvAllow.setOnClickListener(new VideoListPermissionClickListener(this));
        if (!PermissionHelper.hasPermissions(this, PermissionHelper.storagePermissions)) {
            binding.llPermission.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are not read. The live permission check decides, so a grant from any
        // path counts.
        scanIfPermitted();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201: back from the app's settings page that PermissionResultHandler opened after a refusal.
        if (requestCode == 201) {
            scanIfPermitted();
        }
    }

    // Granted in the system dialog or on the settings page: the banner goes and the device's
    // videos are scanned in.
    private void scanIfPermitted() {
        if (PermissionHelper.hasPermissions(this, PermissionHelper.storagePermissions)) {
            binding.llPermission.setVisibility(View.GONE);
            viewModel.getValue().fetchVideosAllFromSystem(this);
        }
    }
}
