/*
 * Gives ViewModelLazy the activity's default ViewModelProvider.Factory, looked up when invoke is
 * called rather than when this object is built.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DirectoryScreenDefaultViewModelFactoryProvider
        extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public DirectoryScreenDefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException naming defaultViewModelProviderFactory if the activity
        // returns null, so ViewModelLazy never receives a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
