/*
 * On a tap, looks up an Intent in the NO_ADS_INTENT extra of the start-screen activity. If
 * present, it is started inside runAfterAd; if missing, control goes to NoAdsFallback.
 */
package app.launch;

import android.content.Intent;
import android.view.View;

import myads.adcode.base.StartOneAdActivity;

import noads.NoAdsFallback;

public final class NoAdsIntentClickListener implements View.OnClickListener {
    public final StartOneAdActivity activity;

    public NoAdsIntentClickListener(StartOneAdActivity startOneAdActivity) {
        this.activity = startOneAdActivity;
    }

    @Override
    public final void onClick(View view) {
        // Looked up at click time, and the lambda captures this value.
        Intent intent = activity.getIntent().getParcelableExtra("NO_ADS_INTENT");
        if (intent != null) {
            activity.runAfterAd(() -> activity.startActivity(intent));
        } else {
            NoAdsFallback.handle(activity);
        }
    }
}
