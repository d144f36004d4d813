/*
 * Reacts to a change flag from the language screen. When the flag is true, it shows the done icon
 * fully opaque; when false, it leaves the icon untouched.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

import app.helpers.ViewVisibilityUtils;

public final class LocaleDoneAction extends Lambda implements Function1 {
    public final LocaleScreen screen;

    public LocaleDoneAction(LocaleScreen localeScreen) {
        super(1);
        screen = localeScreen;
    }

    @Override
    public final Object invoke(Object isChanged) {
        // The argument must be a Boolean, or the cast throws. False leaves the icon as it was, so
        // the icon never hides again here.
        if (((Boolean) isChanged).booleanValue()) {
            View doneView = screen.getBinding().ivDone;
            Intrinsics.checkNotNullExpressionValue(doneView, "scrnBining.ivDone");
            Handler handler = ViewVisibilityUtils.handler;
            doneView.setVisibility(View.VISIBLE);
            // Alpha is forced to 1.0 because visibility alone would keep any earlier dimmed alpha.
            screen.getBinding().ivDone.setAlpha(1.0F);
        }
        return Unit.INSTANCE;
    }
}
