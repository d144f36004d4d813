/*
 * Gives ViewModelLazy the activity's default creation extras, fetched each time invoke runs rather
 * than when this object is built.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DirectoryScreenCreationExtrasProvider
        extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public DirectoryScreenCreationExtrasProvider(ComponentActivity activity) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
