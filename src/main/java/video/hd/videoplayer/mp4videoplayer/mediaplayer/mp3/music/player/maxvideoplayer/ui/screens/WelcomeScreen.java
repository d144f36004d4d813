package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import android.content.Intent;

import app.helpers.LocaleUtils;
import app.launch.LauncherActivity;

/**
 * The app's launcher (the splash). The first start goes on to the language choice; once a language
 * is set, to the home screen.
 */
public class WelcomeScreen extends LauncherActivity {

    @Override
    public Intent createMainIntent() {
        // language_set is written by the language screen's confirm, in the app's own preferences.
        if (LocaleUtils.getPreferences(this).getBoolean("language_set", false)) {
            // A language has already been confirmed, so the app goes straight to home.
            return new Intent(this, HomeScreen.class);
        }
        // Taken on the first start, and on every start until a language is confirmed.
        return new Intent(this, LocaleScreen.class)
                .putExtra("fromSplash", true);
    }

    @Override
    public String getExtraTag() {
        return null;
    }

    @Override
    public void onBeforeLaunch() {
    }
}
