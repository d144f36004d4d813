package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import observers.LiveDataObserver;

import functions.AudioSelectCallback;

import runtime.FunctionAdapter;
import runtime.Intrinsics;

/**
 * LiveData observer that forwards each value to the settings screen's locale callback.
 */
public final class ManageScreenObserver implements LiveDataObserver, FunctionAdapter {
    public final AudioSelectCallback handler;

    public ManageScreenObserver(ManageScreenLocaleCallback manageScreenLocaleCallback) {
        this.handler = manageScreenLocaleCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    /**
     * Equality follows the wrapped handler, so identical registrations compare equal as observers.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof LiveDataObserver) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) obj).getFunction());
        }
        return false;
    }

    @Override
    public final AudioSelectCallback getFunction() {
        return this.handler;
    }

    /**
     * Hash matches equals by using only the handler.
     */
    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
