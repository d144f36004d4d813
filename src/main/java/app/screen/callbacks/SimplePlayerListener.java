package app.screen.callbacks;

import a5.b3_2;
import a5.u3_2;

import android.media.AudioManager;
import android.widget.TextView;

import java.util.List;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/**
 * Player listener for the simple player screen: it keeps the title, view time, current video,
 * video size and audio focus in step with player events.
 */
public final class SimplePlayerListener implements b3_2.c_2 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerListener(SimplePlayerScreenbakup screen) {
        playerScreen = screen;
    }
    @Override
    public final void Y(a5.t1_2 item, int reason) {
        // No action required
    }
    @Override
    public final void b0(u3_2 tracks) {
        // Only checks that tracks is non-null; nothing else happens for track changes.
        re.h.f("tracks", tracks);
    }
    @Override
    public final void j0(a5.c2_2 metadata) {
        re.h.f("mediaMetadata", metadata);
    }

    /**
     * The title is refreshed on every state change, and videoList must hold an entry for the
     * player's current index or get() throws.
     */
    @Override
    public final void O(int state) {
        TextView titleTextView = playerScreen.findViewById(R.id.tvTitle);
        List<ModelVideo> videoList = playerScreen.videoList;
        if (videoList == null) {
            // A null videoList is reported under the name listVideo and then thrown, so the
            // listener never continues with a missing list.
            re.h.k("listVideo");
            throw null;
        }
        titleTextView.setText(videoList.get(((a5.v0_2) playerScreen.getPlayer()).I()).getTitle());
        // Only state 3 records a view time and stores the current video on the screen.
        if (state == 3) {
            ViewModelVideos viewModel = (ViewModelVideos) playerScreen.viewModel.getValue();
            List<ModelVideo> videoList2 = playerScreen.videoList;
            if (videoList2 == null) {
                re.h.k("listVideo");
                throw null;
            }
            // The view time is the wall-clock milliseconds at the moment the state changes.
            viewModel.updateVideoViewTime(videoList2.get(((a5.v0_2) playerScreen.getPlayer()).I()).getId(), System.currentTimeMillis());
            List<ModelVideo> videoList3 = playerScreen.videoList;
            if (videoList3 == null) {
                re.h.k("listVideo");
                throw null;
            }
            ModelVideo currentVideo = videoList3.get(((a5.v0_2) playerScreen.getPlayer()).I());
            re.h.f("<set-?>", currentVideo);
            playerScreen.video = currentVideo;
        }
    }

    /**
     * Keeps the latest decoded video dimensions on the screen for later layout use.
     */
    @Override
    public final void c(c7.w_2 videoSize) {
        re.h.f("videoSize", videoSize);
        playerScreen.videoWidth = videoSize.u;
        playerScreen.videoHeight = videoSize.v;
    }

    @Override
    public final void o0(boolean isPlaying) {
        if (isPlaying) {
            AudioManager audioManager = playerScreen.audioManager;
            if (audioManager == null) {
                re.h.k("audioManager");
                throw null;
            }
            // Focus is requested each time playback starts, with stream 3 and gain 1, and is never
            // given up here.
            audioManager.requestAudioFocus(playerScreen.eventListener, 3, 1);
        }
        // Picture-in-picture actions are rebuilt only while in that mode, based on whether the
        // player reports that it is playing.
        if (playerScreen.isInPictureInPictureMode()) {
            playerScreen.updatePictureInPictureActions(((a5.e_2) playerScreen.getPlayer()).E());
        }
    }
}
