// Stand-in for the component graph Hilt would generate for MainApplication (no annotation processing here): one injector for every Hilt screen and fragment. No screen has an injected field, so each inject step does nothing; the ViewModels it provides are built over the app's database.
package app.ads;

import java.util.Collections;

import app.screen.callbacks.DirectoryScreenInjector;
import app.screen.callbacks.FindVideoScreenInjector;
import app.screen.callbacks.HomeScreenInjector;
import app.screen.callbacks.ManageScreenInjector;
import app.screen.callbacks.SimplePlayerScreenInjector;
import app.screen.callbacks.VideoListScreenInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.lastscreen.DirectoryFragmentInjector;
import ui.lastscreen.LastScreenFragmentInjector;
import ui.lastscreen.VideosFragmentInjector;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.db_part.DbVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

public final class DaggerMainApplication_HiltComponents_SingletonC implements
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        HomeScreenInjector, ManageScreenInjector, VideoListScreenInjector, SimplePlayerScreenInjector, DirectoryScreenInjector, FindVideoScreenInjector,
        VideosFragmentInjector, DirectoryFragmentInjector, LastScreenFragmentInjector {
    public static final DaggerMainApplication_HiltComponents_SingletonC INSTANCE = new DaggerMainApplication_HiltComponents_SingletonC();

    private final DefaultViewModelFactories.InternalFactoryFactory factoryFactory = new DefaultViewModelFactories.InternalFactoryFactory(
            Collections.singletonMap(ViewModelVideos.class, application -> new ViewModelVideos(DbVideo.getInstance(application).videoDao())));

    private DaggerMainApplication_HiltComponents_SingletonC() {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return factoryFactory;
    }

    /** Every screen and fragment: HomeScreen, ManageScreen, VideoListScreen, SimplePlayerScreenbakup,
     * DirectoryScreen, FindVideoScreen, AllVideosFragment, FoldersFragment, LastScreenFragment */
    @Override
    public void inject() {
    }
}
