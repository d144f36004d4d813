package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import d.f_2;

import qe.a_2;

import re.i_2;

public final class DirectoryScreen$CreationExtrasProvider
        extends i_2
        implements a_2 {
    public final f_2 activity;

    public DirectoryScreen$CreationExtrasProvider(f_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Returns the activity's default creation extras, read when the view model is built.
        return this.activity.i();
    }
}
