/*
 * A zero-argument function that removes the player's current video through the screen's view model
 * and then closes the player screen.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class SimplePlayerRemoveVideoAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerRemoveVideoAction(SimplePlayerScreenbakup playerScreen) {
        super(0);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the screen's lazily held view model; the removal is requested before
        // finish is called.
        playerScreen.viewModel.getValue().removeVideo(playerScreen.getVideo());
        playerScreen.finish();
        return Unit.INSTANCE;
    }
}
