/*
 * Receives a loaded video list for the search screen and passes it to the main thread, where
 * UpdateVideoListTask stores it and refreshes the adapter.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class FindVideoListReceivedHandler extends Lambda implements Function1 {
    public final FindVideoScreen screen;

    public FindVideoListReceivedHandler(FindVideoScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object listArg) {
        List list = (List) listArg;
        Intrinsics.checkNotNullParameter(list, "it");
        FindVideoScreen screen = this.screen;
        // runOnUiThread runs the task at once when called on the main thread and queues it there
        // otherwise, so the adapter is only touched on the main thread.
        screen.runOnUiThread(new UpdateVideoListTask(screen, list));
        return Unit.INSTANCE;
    }
}
