package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import androidx.lifecycle.ViewModelProvider;

import d.f_2;

import qe.a_2;

import re.h;
import re.i_2;

public final class DirectoryScreen$DefaultViewModelFactoryProvider
        extends i_2
        implements a_2 {
    public final f_2 activity;

    /**
     * Held so the factory is read only when the view model is first created.
     */
    public DirectoryScreen$DefaultViewModelFactoryProvider(f_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Throws if the activity's default factory is null.
        ViewModelProvider.Factory factory = this.activity.h();
        h.e("defaultViewModelProviderFactory", factory);
        return factory;
    }
}
