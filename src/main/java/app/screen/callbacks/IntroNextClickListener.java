/*
 * Drives the next button of a three-page intro pager. Pages 0 and 1 each advance one page. Page 2
 * leaves the intro, either through an interstitial with IntroNextAction as the callback or
 * straight to the home screen, and then stores the IntrosScreen preference flag.
 */
package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;

import intro.IntroNextAction;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.IntroScreen;

public final class IntroNextClickListener implements View.OnClickListener {
    public final ViewPager viewPager;
    public final IntroScreen intro;

    public IntroNextClickListener(ViewPager viewPager, IntroScreen intro) {
        this.viewPager = viewPager;
        this.intro = intro;
    }

    @Override
    public final void onClick(View view) {
        ViewPager viewPager = this.viewPager;
        // Both captured references are checked first, so a listener built with a null pager or
        // screen fails before any navigation.
        Intrinsics.checkNotNullParameter(viewPager, "$viewpager");
        IntroScreen intro = this.intro;
        Intrinsics.checkNotNullParameter(intro, "this$0");
        int currentItem = viewPager.getCurrentItem();
        // The nested checks map pages: 0 goes to 1, 1 goes to 2, and 2 leaves the intro. Any other
        // index does nothing.
        if (currentItem != 0) {
            if (currentItem != 1) {
                if (currentItem == 2) {
                    // The remote config flag decides whether an interstitial runs before leaving,
                    // or the home screen starts directly.
                    if (AdManager.config.onIntroNextbtnInter) {
                        intro.showInterstitial(new IntroNextAction(intro));
                    } else {
                        intro.startActivity(new Intent(intro, HomeScreen.class));
                    }
                    // Reached on page 2 whichever route was taken above. Each editor step is
                    // skipped when the screen's editor is null.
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
            } else {
                viewPager.setCurrentItem(2);
            }
        } else {
            viewPager.setCurrentItem(1);
        }
    }
}
