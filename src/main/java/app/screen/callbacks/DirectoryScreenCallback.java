package app.screen.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

public final class DirectoryScreenCallback implements OnContextAvailableListener {
    public final DirectoryScreenBase presenter;

    public DirectoryScreenCallback(DirectoryScreenBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DirectoryScreenBase presenter = this.presenter;
        // Runs the injection only once.
        if (!presenter.injected) {
            presenter.injected = true;
            ResultCallback resultCallback = (ResultCallback) presenter.generatedComponent();
            DirectoryScreen screen = (DirectoryScreen) presenter;
            resultCallback.notifyDone();
        }
    }
}
