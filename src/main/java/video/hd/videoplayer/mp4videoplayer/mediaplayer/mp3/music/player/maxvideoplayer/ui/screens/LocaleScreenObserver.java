/*
 * Adapts a one-argument Kotlin function, here a LocaleSelectionHandler, to the Observer interface
 * by passing each changed value to it unchanged. Equality and hash code depend only on the wrapped
 * function.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import androidx.lifecycle.Observer;

import app.screen.callbacks.LocaleSelectionHandler;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleScreenObserver implements Observer, FunctionAdapter {
    public final Function1 handler;

    public LocaleScreenObserver(LocaleSelectionHandler localeSelectionHandler) {
        this.handler = localeSelectionHandler;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed through as Object; any type check is left to the handler.
        this.handler.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters around the same handler compare equal, even across adapter classes, as long
        // as both are Observer and FunctionAdapter.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }


    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
