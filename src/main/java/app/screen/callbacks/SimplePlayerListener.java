/*
 * Player listener that keeps the player screen in step with ExoPlayer events. Playback-state
 * changes refresh the title from videoList at the player's current index. When the player becomes
 * ready, the view time is recorded and the screen's current video is set. Size changes and playing
 * changes update stored dimensions, audio focus and picture-in-picture actions.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.video.VideoSize;

import android.media.AudioManager;
import android.widget.TextView;

import java.util.List;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

public final class SimplePlayerListener implements Player.Listener {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerListener(SimplePlayerScreenbakup screen) {
        playerScreen = screen;
    }
    /**
     * Item changes are handled through onPlaybackStateChanged, which reads the current index
     * there.
     */
    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {
        // No action required
    }
    /**
     * Only the null check runs; track changes have no effect on the screen.
     */
    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
    }
    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
        Intrinsics.checkNotNullParameter(metadata, "mediaMetadata");
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Runs on every state change, including buffering and ended, so the title always follows
        // the current item.
        TextView titleTextView = playerScreen.findViewById(R.id.tvTitle);
        List<ModelVideo> videoList = playerScreen.videoList;
        if (videoList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listVideo");
            throw null;
        }
        // videoList must be in the same order as the player's items. For example, current index 2
        // shows the title of videoList.get(2). An index outside the list throws
        // IndexOutOfBoundsException.
        titleTextView.setText(videoList.get(playerScreen.getPlayer().getCurrentMediaItemIndex()).getTitle());
        // Only STATE_READY records a view and updates the screen's current video.
        if (state == Player.STATE_READY) {
            ViewModelVideos viewModel = playerScreen.viewModel.getValue();
            List<ModelVideo> videoList2 = playerScreen.videoList;
            if (videoList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listVideo");
                throw null;
            }
            // The view time is the wall-clock millisecond time at readiness, so it is recorded
            // each time the item becomes ready again, for example after a seek or rebuffer.
            viewModel.updateVideoViewTime(videoList2.get(playerScreen.getPlayer().getCurrentMediaItemIndex()).getId(), System.currentTimeMillis());
            List<ModelVideo> videoList3 = playerScreen.videoList;
            if (videoList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listVideo");
                throw null;
            }
            ModelVideo currentVideo = videoList3.get(playerScreen.getPlayer().getCurrentMediaItemIndex());
            Intrinsics.checkNotNullParameter(currentVideo, "<set-?>");
            // The screen's video field is updated here only after the item is ready.
            playerScreen.video = currentVideo;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // Stores the reported pixel size; a 1920x1080 stream sets videoWidth 1920 and videoHeight
        // 1080.
        playerScreen.videoWidth = videoSize.width;
        playerScreen.videoHeight = videoSize.height;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Audio focus is requested each time playback starts; nothing here releases it when
        // playback stops.
        if (isPlaying) {
            AudioManager audioManager = playerScreen.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            audioManager.requestAudioFocus(playerScreen.eventListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // In picture-in-picture mode, the actions are refreshed for both play and pause, using the
        // player's current isPlaying().
        if (playerScreen.isInPictureInPictureMode()) {
            playerScreen.updatePictureInPictureActions(playerScreen.getPlayer().isPlaying());
        }
    }
}
