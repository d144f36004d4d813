package app.screen.callbacks;

import android.content.SharedPreferences;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.helpers.LocaleUtils;
import internal.IntRef;
import internal.Intrinsics;
import player.IllegalSeekException;
import player.MediaEntry;
import player.MediaTimeline;
import player.PlaybackParams;
import player.PlaybackSnapshot;
import player.PlayerControl;
import player.PlayerImpl;
import player.PlayerInternal;
import player.PlayerUi;
import player.PlaylistMediaTimeline;
import source.ShuffleSequence;
import util.TimeUnits;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Runnable that hands a list of media entries to the screen's player, seeks to the index in
 * mediaPos, prepares, starts playback and applies the saved speed.
 */
public final class PlayerPlaylistUpdater implements Runnable {
    public final ArrayList<MediaEntry> items;
    public final IntRef mediaPos;
    public final SimplePlayerScreenbakup screen;

    public PlayerPlaylistUpdater(SimplePlayerScreenbakup simplePlayerScreenbakup, ArrayList<MediaEntry> arrayList, IntRef intRef) {
        this.screen = simplePlayerScreenbakup;
        this.items = arrayList;
        this.mediaPos = intRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SimplePlayerScreenbakup simplePlayerScreenbakup = this.screen;
        Intrinsics.checkNotNullParameter("this$0", simplePlayerScreenbakup);
        List<MediaEntry> list = this.items;
        Intrinsics.checkNotNullParameter("$list", list);
        IntRef intRef = this.mediaPos;
        Intrinsics.checkNotNullParameter("$mediaPos", intRef);
        PlayerUi playerUi = (PlayerUi) simplePlayerScreenbakup.getPlayer();
        PlayerImpl playerImpl = (PlayerImpl) playerUi;
        playerImpl.verifyApplicationThread();
        ArrayList mediaSources = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            MediaEntry mediaEntry = list.get(i);
            mediaSources.add(playerImpl.mediaSourceFactory.createMediaSource(mediaEntry));
        }
        playerImpl.verifyApplicationThread();
        ArrayList holders = playerImpl.mediaSourceHolders;
        // Insert index for appending: the current holder count, since Integer.MAX_VALUE caps
        // nothing here.
        int min = Math.min(Integer.MAX_VALUE, holders.size());
        if (holders.isEmpty()) {
            // Empty playlist: the new sources replace it and playback starts from the masked position.
            boolean resetPosition = playerImpl.maskingWindowIndex == -1;
            playerImpl.verifyApplicationThread();
            int windowIndex = playerImpl.getCurrentWindowIndexInternal(playerImpl.playbackInfo);
            long positionMs = playerImpl.getCurrentPosition();
            playerImpl.pendingOperationAcks++;
            // Never true here, since this branch runs only when holders is empty; the removal loop
            // is kept for the replace path.
            if (!holders.isEmpty()) {
                int size = holders.size();
                for (int i2 = size - 1; i2 >= 0; i2--) {
                    holders.remove(i2);
                }
                playerImpl.shuffleOrder = playerImpl.shuffleOrder.withFirstRemoved(size);
            }
            ArrayList newHolders = playerImpl.addMediaSourceHolders(0, mediaSources);
            PlaylistMediaTimeline timeline = new PlaylistMediaTimeline(holders, playerImpl.shuffleOrder);
            // The comparison against -1 can never hold for a non-negative windowCount, so this
            // throw does not fire.
            if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
                throw new IllegalSeekException();
            }
            if (resetPosition) {
                windowIndex = timeline.getFirstWindowIndex(playerImpl.shuffleModeEnabled);
                // This sentinel value stands for an unset position, so the window's default
                // position is used.
                positionMs = -9223372036854775807L;
            }
            PlaybackSnapshot masked = playerImpl.maskTimelineAndPosition(playerImpl.playbackInfo, timeline, playerImpl.maskWindowPosition(timeline, windowIndex, positionMs));
            int state = masked.state;
            // State 1 is left alone; otherwise an index past the end of the timeline (or an empty
            // timeline) gives state 4, and a valid one gives state 2.
            if (windowIndex != -1 && state != 1) {
                if (timeline.isEmpty() || windowIndex >= timeline.windowCount) {
                    state = 4;
                } else {
                    state = 2;
                }
            }
            PlaybackSnapshot updated = masked.withState(state);
            long positionUs = TimeUnits.msToUs(positionMs);
            ShuffleSequence shuffleOrder = playerImpl.shuffleOrder;
            PlayerInternal internalPlayer = playerImpl.internalPlayer;
            internalPlayer.getClass();
            PlayerInternal.PlaylistUpdate update = new PlayerInternal.PlaylistUpdate(newHolders, shuffleOrder, windowIndex, positionUs);
            // Message 17 carries the full replacement playlist to the internal player thread; the
            // window index and position travel with it.
            internalPlayer.handler.obtainMessage(17, update).sendToTarget();
            playerImpl.updatePlaybackInfo(updated, 0, 1, !playerImpl.playbackInfo.periodId.periodUid.equals(updated.periodId.periodUid) && !playerImpl.playbackInfo.timeline.isEmpty(), 4, playerImpl.getCurrentPositionUsInternal(updated), -1, false);
        } else {
            // Non-empty playlist: the new sources are appended after the existing ones.
            PlaybackSnapshot playbackInfo = playerImpl.playbackInfo;
            MediaTimeline oldTimeline = playbackInfo.timeline;
            playerImpl.pendingOperationAcks++;
            ArrayList newHolders = playerImpl.addMediaSourceHolders(min, mediaSources);
            PlaylistMediaTimeline newTimeline = new PlaylistMediaTimeline(holders, playerImpl.shuffleOrder);
            // Window index and content position are read from the snapshot taken before the
            // holders were added.
            int windowIndex = playerImpl.getCurrentWindowIndexInternal(playbackInfo);
            long contentPositionMs = playerImpl.getContentPositionInternal(playbackInfo);
            Pair pair;
            if (!oldTimeline.isEmpty() && !newTimeline.isEmpty()) {
                pair = oldTimeline.getPeriodPosition(playerImpl.window, playerImpl.period, windowIndex, TimeUnits.msToUs(contentPositionMs));
                Object periodUid = pair.first;
                // If the current period is gone from the new timeline, playback moves to the next
                // period allowed by repeat and shuffle mode, or to an unset position if there is
                // none.
                if (newTimeline.getIndexOfPeriod(periodUid) == -1) {
                    Object nextPeriodUid = PlayerInternal.resolveSubsequentPeriod(playerImpl.window, playerImpl.period, playerImpl.repeatMode, playerImpl.shuffleModeEnabled, periodUid, oldTimeline, newTimeline);
                    if (nextPeriodUid != null) {
                        MediaTimeline.Period period = playerImpl.period;
                        newTimeline.getPeriodByUid(nextPeriodUid, period);
                        windowIndex = period.windowIndex;
                        contentPositionMs = TimeUnits.usToMs(newTimeline.getWindow(windowIndex, playerImpl.window).defaultPositionUs);
                    } else {
                        windowIndex = -1;
                        contentPositionMs = -9223372036854775807L;
                    }
                    pair = playerImpl.maskWindowPosition(newTimeline, windowIndex, contentPositionMs);
                }
            } else {
                // cleared is 1 only when the old timeline had items and the new one is empty; the
                // position is then reset to an unset window and time.
                int cleared = 1;
                if (oldTimeline.isEmpty() || !newTimeline.isEmpty()) {
                    cleared = 0;
                }
                if (cleared != 0) {
                    windowIndex = -1;
                }
                if (cleared != 0) {
                    contentPositionMs = -9223372036854775807L;
                }
                pair = playerImpl.maskWindowPosition(newTimeline, windowIndex, contentPositionMs);
            }
            PlaybackSnapshot masked = playerImpl.maskTimelineAndPosition(playbackInfo, newTimeline, pair);
            ShuffleSequence shuffleOrder = playerImpl.shuffleOrder;
            PlayerInternal internalPlayer = playerImpl.internalPlayer;
            internalPlayer.getClass();
            // An append sends -1 and the unset time so the internal player keeps its current
            // position; min gives the insert index.
            PlayerInternal.PlaylistUpdate update = new PlayerInternal.PlaylistUpdate(newHolders, shuffleOrder, -1, -9223372036854775807L);
            internalPlayer.handler.obtainIndexedMessage(update, min).sendToTarget();
            playerImpl.updatePlaybackInfo(masked, 0, 1, false, 5, -9223372036854775807L, -1, false);
        }
        // The seek runs after either branch, so mediaPos.element must be a valid index into the
        // new playlist.
        PlayerControl player = simplePlayerScreenbakup.getPlayer();
        ((PlayerUi) player).seekTo(intRef.element, 0L, false);
        ((PlayerImpl) simplePlayerScreenbakup.getPlayer()).prepare();
        ((PlayerUi) simplePlayerScreenbakup.getPlayer()).play();
        PlayerControl player2 = simplePlayerScreenbakup.getPlayer();
        SharedPreferences preferences = LocaleUtils.getPreferences(simplePlayerScreenbakup);
        // A speed saved under "speed" is applied, with 1.0 when none is stored; pitch keeps its
        // current value.
        float speed = preferences.getFloat("speed", 1.0f);
        PlayerImpl playerImpl2 = (PlayerImpl) (PlayerUi) player2;
        PlaybackParams current = playerImpl2.getPlaybackParameters();
        playerImpl2.setPlaybackParameters(new PlaybackParams(speed, current.pitch));
    }
}
