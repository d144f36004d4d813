// Stand-in for the component graph Hilt would generate for MainApplication (no annotation processing here): one injector for every Hilt screen and fragment. No screen has an injected field, so each inject step does nothing; the ViewModels it provides are built over the app's database.
package app.ads;

import java.util.Collections;

import app.screen.callbacks.ActionCallback;
import app.screen.callbacks.ActionListener;
import app.screen.callbacks.DismissListener;
import app.screen.callbacks.OnActionListener;
import app.screen.callbacks.ResultCallback;
import app.screen.callbacks.UpdateCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.lastscreen.DirectoryFragmentInjector;
import ui.lastscreen.LastScreenFragmentInjector;
import ui.lastscreen.VideosFragmentInjector;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.db_part.DbVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

public final class DaggerMainApplication_HiltComponents_SingletonC implements
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        ActionListener, OnActionListener, DismissListener, UpdateCallback, ResultCallback, ActionCallback,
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

    /** HomeScreen, ManageScreen */
    @Override
    public void onAction() {
    }

    /** VideoListScreen */
    @Override
    public void onDismiss() {
    }

    /** SimplePlayerScreenbakup */
    @Override
    public void refresh() {
    }

    /** DirectoryScreen */
    @Override
    public void notifyDone() {
    }

    /** FindVideoScreen */
    @Override
    public void onRefresh() {
    }

    /** AllVideosFragment, FoldersFragment, LastScreenFragment */
    @Override
    public void inject() {
    }
}
