/*
 * Wraps a ManageScreenLocaleCallback as an Observer and forwards each changed value to it
 * unchanged. Like the adapter in LocaleScreenObserver, it bases equality and hash code on the
 * wrapped callback alone.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ManageScreenObserver implements Observer, FunctionAdapter {
    public final Function1 handler;

    public ManageScreenObserver(ManageScreenLocaleCallback manageScreenLocaleCallback) {
        this.handler = manageScreenLocaleCallback;
    }

    @Override
    public final void onChanged(Object value) {
        // No cast happens here; the callback itself casts the value to String.
        this.handler.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Adapters wrapping the same callback instance are equal, but each onResume creates a new
        // callback, so those registrations do not compare equal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
