/*
 * Gives ViewModelLazy the activity's ViewModelStore, read when invoke runs, so the view model
 * lives in that activity's store.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DirectoryScreenViewModelStoreProvider
        extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public DirectoryScreenViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // ComponentActivity throws if its store is requested before it is attached to the
        // application, so invoke must not run earlier than onCreate.
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
