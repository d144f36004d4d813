/*
 * Runnable that loads a prepared list of media items into the player screen's ExoPlayer, seeks to
 * a start item, starts playback and applies the saved speed. The start index comes in a shared
 * Ref.IntRef, so its value is read when run executes, not when the runnable is built.
 */
package app.screen.callbacks;

import android.content.SharedPreferences;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;

import java.util.ArrayList;
import java.util.List;

import app.helpers.LocaleUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class PlayerPlaylistUpdater implements Runnable {
    public final ArrayList<MediaItem> items;
    public final Ref.IntRef mediaPos;
    public final SimplePlayerScreenbakup screen;

    public PlayerPlaylistUpdater(SimplePlayerScreenbakup screen, ArrayList<MediaItem> items, Ref.IntRef mediaPos) {
        this.screen = screen;
        this.items = items;
        this.mediaPos = mediaPos;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SimplePlayerScreenbakup screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        List<MediaItem> items = this.items;
        Intrinsics.checkNotNullParameter(items, "$list");
        Ref.IntRef mediaPos = this.mediaPos;
        Intrinsics.checkNotNullParameter(mediaPos, "$mediaPos");
        ExoPlayer player = screen.getPlayer();
        // The entries are appended to the player's playlist (empty on a new screen).
        player.addMediaItems(items);
        // The seek runs after the items are added, so mediaPos.element must be a valid index into
        // the new playlist.
        player.seekTo(mediaPos.element, 0L);
        // prepare runs after the items are added and the seek is set, so loading starts at the
        // chosen item from position 0.
        player.prepare();
        player.play();
        SharedPreferences preferences = LocaleUtils.getPreferences(screen);
        // Speed is read from the "speed" preference, defaulting to 1.0f; the current pitch is
        // kept, so a saved 1.5f gives 1.5x speed with pitch unchanged.
        float speed = preferences.getFloat("speed", 1.0f);
        PlaybackParameters current = player.getPlaybackParameters();
        player.setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
    }
}
