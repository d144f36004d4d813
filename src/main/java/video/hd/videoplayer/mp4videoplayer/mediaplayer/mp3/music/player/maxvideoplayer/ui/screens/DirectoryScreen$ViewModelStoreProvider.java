package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import d.f_2;

import k1.t_2;

import qe.a_2;

import re.h;
import re.i_2;

public final class DirectoryScreen$ViewModelStoreProvider
        extends i_2
        implements a_2 {
    public final f_2 activity;

    /**
     * The store is looked up on demand, after the activity is attached.
     */
    public DirectoryScreen$ViewModelStoreProvider(f_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // A null store fails here rather than later in ViewModelLazy.
        t_2 store = this.activity.o();
        h.e("viewModelStore", store);
        return store;
    }
}
