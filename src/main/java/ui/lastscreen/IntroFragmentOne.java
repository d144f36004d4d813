/*
 * Intro page that inflates intro_fragment_one and returns it, passing attachToRoot false so the
 * fragment manager attaches the view to the container itself; onCreate adds nothing beyond the
 * superclass.
 */
package ui.lastscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class IntroFragmentOne extends Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing attachToRoot true here would add the view twice, once by the inflater and again
        // by the fragment manager.
        return inflater.inflate(R.layout.intro_fragment_one, container, false);
    }
}
