/*
 * On click, reads an Intent from the NO_ADS_INTENT extra of the activity's launch intent. If
 * present, it is started from runAfterAd's callback; otherwise NoAdsFallback handles the activity.
 */
package app.launch;

import android.content.Intent;
import android.view.View;

import myads.adcode.base.StartOneAdActivity;

import noads.NoAdsFallback;

public final class NoAdsIntentClickHandler implements View.OnClickListener {
    public final StartOneAdActivity activity;

    public NoAdsIntentClickHandler(StartOneAdActivity startOneAdActivity) {
        this.activity = startOneAdActivity;
    }

    @Override
    public final void onClick(View view) {
        // The extra is read again on each tap, so a changed launch intent is picked up.
        Intent intent = activity.getIntent().getParcelableExtra("NO_ADS_INTENT");
        if (intent != null) {
            activity.runAfterAd(() -> activity.startActivity(intent));
        } else {
            NoAdsFallback.handle(activity);
        }
    }
}
