/*
 * Plays a video inside a playlist on an ExoPlayer that onCreate builds. The intent's "videoItem"
 * JSON gives the video, and the ViewModel supplies a folder's videos or all videos, which
 * onVideoList turns into media items once and hands to PlayerPlaylistUpdater on the UI thread.
 * Touches land on two side-by-side transparent halves over the player view, each with its own
 * SwipeTouchListener. The picture-in-picture play/pause button sends a broadcast back to this
 * screen's own receiver, which toggles playback.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gesture.DoubleClickListener;
import app.gesture.SwipeTouchListener;
import app.helpers.AudioTrackPopupClickListener;
import app.helpers.SpeedPopupClickListener;
import app.screen.callbacks.BrightnessDownAction;
import app.screen.callbacks.BrightnessUpAction;
import app.screen.callbacks.ToggleControlsAction;
import app.screen.callbacks.PlayerAudioFocusListener;
import app.screen.callbacks.PlayerBrightnessHider;
import app.screen.callbacks.PlayerLockOverlayClickListener;
import app.screen.callbacks.PlayerUnlockClickListener;
import app.screen.callbacks.PlayerOrientationClickListener;
import app.screen.callbacks.PlayerPlaylistUpdater;
import app.screen.callbacks.PlayerControlsToggleAction;
import app.screen.callbacks.PlayerToggleAction;
import app.screen.callbacks.PlayerPipClickListener;
import app.screen.callbacks.ShowFastBackwardAction;
import app.screen.callbacks.SimplePlayerComponentBase;
import app.screen.callbacks.SimplePlayerListener;
import app.screen.callbacks.SimplePlayerMoreOptionsClickListener;
import app.screen.callbacks.SimplePlayerControllerVisibilityListener;
import app.screen.callbacks.SpeedChangeAction;
import app.screen.callbacks.VolumeDownAction;
import app.screen.callbacks.VolumeUpAction;
import app.screen.callbacks.VolumeVisibilityAction;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.databinding.PlayerBinding;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/**
 * The player: plays the tapped video within the list it came from (its folder with "isFromFolder"
 * and "folderName", else all videos) on ExoPlayer, with gestures for brightness, volume and taps,
 * popups for speed, audio track and more options, lock, rotate and picture-in-picture.
 */
public final class SimplePlayerScreenbakup extends SimplePlayerComponentBase {
    /** The one live player; a new launch finishes it first. */
    public static SimplePlayerScreenbakup instance;
    /**
     * Joins the PiP window's button to pipReceiver: the filter at registration and the broadcast
     * in pipParams both use it, so the two must stay equal.
     */
    private static final String ACTION_PLAY_PAUSE = "player.PLAY_PAUSE";

    /**
     * Starts as the video decoded from the intent; onVideoList replaces it with the matching
     * playlist entry, which carries the database row id.
     */
    public ModelVideo video;
    /**
     * Null until the first list arrives; onVideoList uses that null as its run-once guard.
     */
    public List<ModelVideo> videoList;
    public final Lazy<ViewModelVideos> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ViewModelVideos.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    public int videoWidth;
    public int videoHeight;
    public AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener eventListener = new PlayerAudioFocusListener(this);
    /** Set before sharing, so leaving for the share target does not enter picture-in-picture. */
    public boolean skipPipOnLeave;

    private PlayerBinding binding;
    private ExoPlayer player;
    /**
     * Receives the broadcast from the PiP window's play/pause button and toggles playback through
     * PlayerToggleAction.
     */
    private final BroadcastReceiver pipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new PlayerToggleAction(SimplePlayerScreenbakup.this).invoke();
        }
    };

    public final PlayerBinding getBinding() {
        return binding;
    }

    public final ExoPlayer getPlayer() {
        return player;
    }

    public final ModelVideo getVideo() {
        return video;
    }

    /**
     * A tap: while locked it shows or hides the unlock button, otherwise it shows or hides the
     * controller.
     */
    public static void updateLockState(SimplePlayerScreenbakup screen) {
        PlayerBinding binding = screen.binding;
        // A controller that is not in use is the locked state that lock() sets; taps then show or
        // hide the unlock overlay instead.
        if (!binding.playerView.getUseController()) {
            binding.llLock.setVisibility(binding.llLock.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (binding.playerView.isControllerFullyVisible()) {
            binding.playerView.hideController();
        } else {
            binding.playerView.showController();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any earlier reference; onDestroy clears it only while it still points here, so
        // an older screen that is destroyed later does not clear a newer one.
        instance = this;
        binding = PlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The window starts at "no preference" (-1); the brightness gesture starts from the
        // system brightness.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The system setting runs 0..255 and the window wants 0..1, so the value is divided by
        // 255; 128 is used when the setting cannot be read, which gives about 0.5. For example, a
        // stored 204 becomes 0.8.
        attributes.screenBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255F;
        getWindow().setAttributes(attributes);

        player = new ExoPlayer.Builder(this).build();
        StyledPlayerView playerView = binding.playerView;
        playerView.setPlayer(player);
        player.addListener(new SimplePlayerListener(this));
        playerView.setControllerVisibilityListener(new SimplePlayerControllerVisibilityListener(this));

        // Gestures: the left half sets the brightness, the right half the volume.
        LinearLayout halves = new LinearLayout(this);
        View brightnessHalf = new View(this);
        View volumeHalf = new View(this);
        // Width 0 with weight 1 on both children splits the overlay evenly, so the side of the
        // screen a touch lands on decides whether it changes brightness or volume.
        halves.addView(brightnessHalf, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F));
        halves.addView(volumeHalf, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F));
        playerView.getOverlayFrameLayout().addView(halves);
        // The two listeners share the tap and fast-backward actions and differ only in their pair
        // of swipe actions and their last action.
        brightnessHalf.setOnTouchListener(new SwipeTouchListener(this, new BrightnessDownAction(this), new BrightnessUpAction(this),
                new ToggleControlsAction(this), new ShowFastBackwardAction(this), new PlayerBrightnessHider(this)));
        volumeHalf.setOnTouchListener(new SwipeTouchListener(this, new VolumeDownAction(this), new VolumeUpAction(this),
                new ToggleControlsAction(this), new ShowFastBackwardAction(this), new VolumeVisibilityAction(this)));

        playerView.findViewById(R.id.rlControls).setOnClickListener(new DoubleClickListener(new PlayerControlsToggleAction(this), new PlayerToggleAction(this)));
        binding.llLock.setOnClickListener(new PlayerLockOverlayClickListener(this));
        findViewById(R.id.btnUnlock).setOnClickListener(new PlayerUnlockClickListener(this));
        playerView.findViewById(R.id.btnLock).setOnClickListener(v -> lock());
        playerView.findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressedWithAd());
        playerView.findViewById(R.id.btnRotate).setOnClickListener(new PlayerOrientationClickListener(this));
        playerView.findViewById(R.id.btnPip).setOnClickListener(new PlayerPipClickListener(this));
        View speedButton = playerView.findViewById(R.id.btnSpeed);
        speedButton.setOnClickListener(new SpeedPopupClickListener(this, speedButton, new SpeedChangeAction(this)));
        View audioButton = playerView.findViewById(R.id.btnAudio);
        audioButton.setOnClickListener(new AudioTrackPopupClickListener(this, audioButton, player));
        playerView.findViewById(R.id.btnMore).setOnClickListener(new SimplePlayerMoreOptionsClickListener(this));
        // Not exported, so only broadcasts from inside the app reach it; the PendingIntent in
        // pipParams also names this package. onDestroy unregisters it, which pairs with this call.
        ContextCompat.registerReceiver(this, pipReceiver, new IntentFilter(ACTION_PLAY_PAUSE), ContextCompat.RECEIVER_NOT_EXPORTED);

        // The extra holds the tapped video as Gson JSON; its path is what onVideoList matches
        // against the playlist.
        video = new Gson().fromJson(getIntent().getStringExtra("videoItem"), ModelVideo.class);
        Function1<List<ModelVideo>, Unit> onList = list -> {
            onVideoList(list);
            return Unit.INSTANCE;
        };
        if (getIntent().getBooleanExtra("isFromFolder", false)) {
            viewModel.getValue().getVideosListFromFolder(this, getIntent().getStringExtra("folderName"), onList);
        } else {
            // fetchAllVideoList calls back on each change to the videos, and the list that follows
            // the view-time write would otherwise rebuild the playlist.
            viewModel.getValue().fetchAllVideoList(onList);
        }
    }

    /**
     * The playlist comes from the database, so each entry's id is its row id. It is built once:
     * the table changes again when the view time is written.
     */
    private void onVideoList(List<ModelVideo> videos) {
        // Later lists are ignored, so the playlist and the position in it do not reset during
        // playback.
        if (videoList != null) {
            return;
        }
        // Copied so that the list can be swapped out below without touching the one the ViewModel
        // passed.
        ArrayList<ModelVideo> list = new ArrayList<>(videos);
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            // Matched by path, because the video from the intent may lack the row id; the first
            // match wins, so duplicate paths start at the earlier entry.
            if (list.get(i).getPath().equals(video.getPath())) {
                index = i;
                break;
            }
        }
        // A video the database does not hold yet plays on its own.
        if (index == -1) {
            list = new ArrayList<>(Collections.singletonList(video));
            index = 0;
        }
        videoList = list;
        video = list.get(index);
        ArrayList<MediaItem> items = new ArrayList<>();
        for (ModelVideo entry : list) {
            // Index i in items matches index i in videoList, so the player's current index maps
            // back to its ModelVideo.
            items.add(MediaItem.fromUri(entry.getPath()));
        }
        // For example, a list of three whose third entry has the intent's path starts at 2; a path
        // not in the list gives a one-item playlist that starts at 0.
        Ref.IntRef startIndex = new Ref.IntRef();
        startIndex.element = index;
        // The ViewModel callback may arrive off the main thread, and the player must be used on
        // the thread that built it, so the update is posted.
        runOnUiThread(new PlayerPlaylistUpdater(this, items, startIndex));
    }

    /** Lock: the controller goes away and taps show the unlock button instead. */
    private void lock() {
        // The controller is hidden before it is turned off, and then llLock shows, so
        // updateLockState treats later taps as unlock-overlay toggles.
        binding.playerView.hideController();
        binding.playerView.setUseController(false);
        binding.llLock.setVisibility(View.VISIBLE);
    }

    public final void setSystemBarsHidden(boolean hidden) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (hidden) {
            // With swipe-to-reveal, a swipe from an edge shows the bars for a while without
            // undoing the hidden state.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    /** userRequested: from the PiP button; on leaving the screen only a playing video goes to PiP. */
    public final void enterPip(boolean userRequested) {
        // onUserLeaveHint passes false, so leaving the app while paused does not shrink the screen
        // into a window.
        if (userRequested || player.isPlaying()) {
            enterPictureInPictureMode(pipParams(player.isPlaying()));
        }
    }

    public final void updatePictureInPictureActions(boolean isPlaying) {
        setPictureInPictureParams(pipParams(isPlaying));
    }

    private PictureInPictureParams pipParams(boolean isPlaying) {
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        // Without a known video size, no ratio is set and the system default applies.
        if (videoWidth > 0 && videoHeight > 0) {
            builder.setAspectRatio(video.getRatio(videoWidth, videoHeight));
        }
        // The fixed request code and intent make each call yield the same broadcast, so only the
        // icon and title follow the play state.
        PendingIntent intent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_PLAY_PAUSE).setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        String title = getString(isPlaying ? R.string.player_pause : R.string.player_play);
        Icon icon = Icon.createWithResource(this, isPlaying ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
        builder.setActions(Collections.singletonList(new RemoteAction(icon, title, title, intent)));
        return builder.build();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            binding.playerView.hideController();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // A video that is not playing stays full screen here too, because enterPip checks
        // isPlaying when called with false.
        if (!skipPipOnLeave) {
            enterPip(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each return, so the skip covers only one trip away from the screen.
        skipPipOnLeave = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In picture-in-picture the activity is paused but still on screen, so playback goes on;
        // otherwise leaving the screen stops it.
        if (!isInPictureInPictureMode()) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown mirrors onCreate: the receiver, the audio focus and the player are given back
        // before the static reference is dropped.
        unregisterReceiver(pipReceiver);
        audioManager.abandonAudioFocus(eventListener);
        player.release();
        if (instance == this) {
            instance = null;
        }
    }
}
