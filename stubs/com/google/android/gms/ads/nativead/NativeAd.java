// Stand-in for the Google Mobile Ads SDK's NativeAd (not served here): a test builds one with
// its texts and arms testFill to have the next native load deliver it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    /** The ad the next native load delivers; null answers no fill. */
    public static NativeAd testFill;

    private final String headline;
    private final String body;
    private final String callToAction;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    /**
     * Always null here; the SDK returns the ad's icon when it has one.
     */
    public Image getIcon() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
