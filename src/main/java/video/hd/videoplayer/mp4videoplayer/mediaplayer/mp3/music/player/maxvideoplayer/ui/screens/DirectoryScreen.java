/*
 * Shows the videos of one folder. onCreate reads the folder name from the launching intent, shows
 * it as the title, attaches a VideoListAdapter to a vertical list, and asks ViewModelVideos to
 * load that folder's videos, handing the results to DirectoryListUpdateAction. The view binding
 * and the view model are both lazy, and onCreate is where each is first resolved. The view model
 * is resolved through three provider objects that read this activity's store, factory and extras.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.VideoListAdapter;

import banner.BannerAdBinding;

import databinding.ScreenDirectoryBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.screen.callbacks.DirectoryScreenBase;
import app.screen.callbacks.DirectoryBackClickListener;
import app.screen.callbacks.DirectoryItemMenuAction;
import app.screen.callbacks.DirectoryListUpdateAction;
import app.screen.callbacks.DirectoryVideoClickAction;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

public final class DirectoryScreen
        extends DirectoryScreenBase {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Returns the same binding on every getValue; the lazy is synchronized, so the layout is
     * inflated at most once.
     */
    public final Lazy binding;
    public VideoListAdapter adapter;
    /**
     * Stays empty until onCreate replaces it with the intent extra.
     */
    public String folderName;
    /**
     * Kept in this activity's ViewModelStore, so a screen recreated after rotation gets the same
     * ViewModelVideos.
     */
    public final ViewModelLazy viewModel;

    public DirectoryScreen() {
        // Inflates the layout and binds its views, failing on the first missing one
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // No parent and false: the root view is attached later by setContentView.
                View view = DirectoryScreen.this.getLayoutInflater().inflate(R.layout.screen_directory, null, false);

                // missingId always names the view currently being looked up, so the exception
                // reports the first absent one. With the header present but iv_go_bacl absent, the
                // message names iv_go_bacl.
                int missingId = R.id.banner_ad_container;
                View bannerAdContainer = view.findViewById(R.id.banner_ad_container);
                if (bannerAdContainer != null) {
                    // The banner container is bound before the other lookups.
                    BannerAdBinding.bind(bannerAdContainer);
                    missingId = R.id.header;
                    // The header is only checked for; it is not kept in the binding.
                    if ((LinearLayout) view.findViewById(R.id.header) != null) {
                        missingId = R.id.iv_go_bacl;
                        ImageView backButton = (ImageView) view.findViewById(R.id.iv_go_bacl);
                        if (backButton != null) {
                            missingId = R.id.rvVideoItem;
                            RecyclerView videoList = (RecyclerView) view.findViewById(R.id.rvVideoItem);
                            if (videoList != null) {
                                missingId = R.id.tvTitle;
                                TextView title = (TextView) view.findViewById(R.id.tvTitle);
                                if (title != null) {
                                    // The layout's root must be a RelativeLayout, or this cast
                                    // throws.
                                    return new ScreenDirectoryBinding((RelativeLayout) view, backButton, videoList, title);
                                }
                            }
                        }
                    }
                }
                NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

                throw nullPointerException;
            }

            BindingInitializer() {
                // Arity 0, since invoke takes no arguments.
                super(0);
            }
        }

        BindingInitializer bindingInitializer = new BindingInitializer();
        this.binding = LazyKt.lazy(bindingInitializer);
        this.folderName = "";
        DirectoryScreenDefaultViewModelFactoryProvider factoryProvider = new DirectoryScreenDefaultViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ViewModelVideos.class), new DirectoryScreenViewModelStoreProvider(this), factoryProvider, new DirectoryScreenCreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue happens here, so a missing view throws from onCreate before anything
        // else is set up.
        setContentView(((ScreenDirectoryBinding) binding.getValue()).rootView);


        setupWindow();
        setupBanner();
        // String.valueOf turns a missing extra into the text "null", which then becomes both the
        // title and the folder name queried.
        String folderName = String.valueOf(getIntent().getStringExtra("folderName"));
        this.folderName = folderName;
        ((ScreenDirectoryBinding) binding.getValue()).ivGoBacl.setOnClickListener(new DirectoryBackClickListener(this));
        ((ScreenDirectoryBinding) binding.getValue()).tvTitle.setText(this.folderName);
        RecyclerView videoList = ((ScreenDirectoryBinding) binding.getValue()).rvVideoItem;
        // Vertical and not reversed, so the first item sits at the top.
        videoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DirectoryVideoClickAction videoClickAction = new DirectoryVideoClickAction(this);
        DirectoryItemMenuAction itemMenuAction = new DirectoryItemMenuAction(this);
        // Both actions hold a reference to this screen, so item taps and menu choices can act on
        // it.
        this.adapter = new VideoListAdapter(this, videoClickAction, itemMenuAction);
        videoList.setAdapter(this.adapter);
        // Runs last, after both the adapter field and the list's adapter are set.
        DirectoryListUpdateAction directoryListUpdateAction = new DirectoryListUpdateAction(this);
        ((ViewModelVideos) this.viewModel.getValue()).getVideosListFromFolder(this, this.folderName,
                directoryListUpdateAction);

    }
}
