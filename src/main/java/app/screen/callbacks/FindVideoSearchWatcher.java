/*
 * Text watcher that filters the find-video screen's full video list as the user types and shows
 * the matches in the screen's adapter. Only onTextChanged does work; the other two callbacks are
 * empty. After each pass it also sets the native ad container's visibility: visible when at least
 * one video matched and a native ad id is configured, hidden otherwise.
 */
package app.screen.callbacks;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapters.VideoAdapter;
import app.ads.AdManager;
import app.helpers.ViewVisibilityUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class FindVideoSearchWatcher implements TextWatcher {
    public final FindVideoScreen screen;

    public FindVideoSearchWatcher(FindVideoScreen findVideoScreen) {
        this.screen = findVideoScreen;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // String.valueOf turns a null text into the string "null".
        String query = String.valueOf(text);
        FindVideoScreen findVideoScreen = this.screen;
        Iterable iterable = (Iterable) findVideoScreen.videos;
        ArrayList filtered = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Matching is a case-insensitive substring test on the title, so "cat" keeps "My
            // Cat.mp4"; an empty query matches every title and restores the whole list.
            if (StringsKt.contains(((ModelVideo) next).getTitle(), query, true)) {
                filtered.add(next);
            }
        }
        VideoAdapter videoAdapter = findVideoScreen.findVideosRvAdapter;
        boolean noNativeAd = true;
        if (videoAdapter != null) {
            // The adapter's list is replaced by the new filtered list, and notifyDataSetChanged
            // redraws every row.
            videoAdapter.videos = filtered;
            videoAdapter.notifyDataSetChanged();
            if (!filtered.isEmpty()) {
                String nativeAdId = AdManager.config.adMob.nativeAd;
                // The ad counts as configured only for a non-null, non-empty id; noNativeAd stays
                // true otherwise, and also when nothing matched.
                if (nativeAdId != null && nativeAdId.length() != 0) {
                    noNativeAd = false;
                }
                if (!noNativeAd) {
                    View view = findVideoScreen.findViewById(R.id.native_ad_container);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById<ViewGroup>(R.id.native_ad_container)");
                    View viewGroup = (ViewGroup) view;
                    Handler handler = ViewVisibilityUtils.handler;
                    viewGroup.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // Reached when the filter found no videos or no native ad id is set.
            View view2 = findVideoScreen.findViewById(R.id.native_ad_container);
            Intrinsics.checkNotNullExpressionValue(view2, "findViewById<ViewGroup>(R.id.native_ad_container)");
            ViewVisibilityUtils.hide((ViewGroup) view2);
            return;
        }
        // If the screen's adapter was never assigned, typing throws the uninitialized-property
        // exception instead of filtering.
        Intrinsics.throwUninitializedPropertyAccessException("findVideosRvAdapter");
        throw null;
    }
}
