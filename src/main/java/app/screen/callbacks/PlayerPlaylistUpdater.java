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

/**
 * Runnable that hands a list of media entries to the screen's player, seeks to the index in
 * mediaPos, prepares, starts playback and applies the saved speed.
 */
public final class PlayerPlaylistUpdater implements Runnable {
    public final ArrayList<MediaItem> items;
    public final Ref.IntRef mediaPos;
    public final SimplePlayerScreenbakup screen;

    public PlayerPlaylistUpdater(SimplePlayerScreenbakup simplePlayerScreenbakup, ArrayList<MediaItem> arrayList, Ref.IntRef intRef) {
        this.screen = simplePlayerScreenbakup;
        this.items = arrayList;
        this.mediaPos = intRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SimplePlayerScreenbakup simplePlayerScreenbakup = this.screen;
        Intrinsics.checkNotNullParameter(simplePlayerScreenbakup, "this$0");
        List<MediaItem> list = this.items;
        Intrinsics.checkNotNullParameter(list, "$list");
        Ref.IntRef intRef = this.mediaPos;
        Intrinsics.checkNotNullParameter(intRef, "$mediaPos");
        ExoPlayer player = simplePlayerScreenbakup.getPlayer();
        // The entries are appended to the player's playlist (empty on a new screen).
        player.addMediaItems(list);
        // The seek runs after the items are added, so mediaPos.element must be a valid index into
        // the new playlist.
        player.seekTo(intRef.element, 0L);
        player.prepare();
        player.play();
        SharedPreferences preferences = LocaleUtils.getPreferences(simplePlayerScreenbakup);
        // A speed saved under "speed" is applied, with 1.0 when none is stored; pitch keeps its
        // current value.
        float speed = preferences.getFloat("speed", 1.0f);
        PlaybackParameters current = player.getPlaybackParameters();
        player.setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
    }
}
