/*
 * Finishes the intro when its done button is tapped. It either shows an interstitial with
 * IntroAdAction as the callback or opens the home screen directly, and then writes the
 * IntrosScreen flag to preferences.
 */
package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.AdManager;

import onboarding.IntroAdAction;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.IntroScreen;

public final class IntroDoneClickListener implements View.OnClickListener {
    public final IntroScreen intro;

    public IntroDoneClickListener(IntroScreen intro) {
        this.intro = intro;
    }

    @Override
    public final void onClick(View view) {
        IntroScreen intro = this.intro;
        Intrinsics.checkNotNullParameter(intro, "this$0");
        // The remote ad config picks the route: when onIntroNextbtnInter is false, the home screen
        // starts with no ad.
        if (AdManager.config.onIntroNextbtnInter) {
            intro.showInterstitial(new IntroAdAction(intro));
        } else {
            intro.startActivity(new Intent(intro, HomeScreen.class));
        }
        // The flag is written after navigation has started and only if the screen holds an editor;
        // with a null editor, nothing is saved.
        SharedPreferences.Editor editor = intro.editor;
        if (editor != null) {
            editor.putBoolean("IntrosScreen", true);
        }
        SharedPreferences.Editor editorApply = intro.editor;
        if (editorApply != null) {
            editorApply.apply();
        }
        SharedPreferences.Editor editorCommit = intro.editor;
        if (editorCommit != null) {
            editorCommit.commit();
        }
    }
}
