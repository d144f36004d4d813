package myads.adcode.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.ads.AdCallback;
import app.ads.AdHostActivity;
import app.ads.AdManager;
import app.billing.purchase2.NoAdsPurchaseListener;
import app.launch.NoAdsIntentClickHandler;
import app.strings.StringDecoder;

import billing.BillingService;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/**
 * The start screens shown between the launcher and the main screen: the layout, the icon and the
 * main intent come from the launcher's extras; the big native ad sits in native_ad_container.
 * Each screen passed counts in AdManager.startScreensShown, and while the launcher's count of start
 * screens is not reached the next start screen follows, then the main intent, each after an ad.
 */
public class StartOneAdActivity extends AdHostActivity {
    /** The remove-ads purchase; a paid one reaches NoAdsPurchaseListener. */
    public BillingService billingService;
    public Intent mainIntent;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // The main intent travels with every copy of this screen's intent, so the last start
        // screen can still reach it.
        this.mainIntent = intent.getParcelableExtra(StringDecoder.decodeString(-3983224725727L));
        // The layout must come as an extra; the default 0 is not a layout id.
        setContentView(intent.getIntExtra(StringDecoder.decodeString(-4180793221343L), 0));
        ((ImageView) findViewById(R.id.start_icon)).setImageResource(intent.getIntExtra(StringDecoder.decodeString(-4064829104351L), 0));

        // Made anew for each start screen; the purchase listener gets this activity to act on.
        this.billingService = new BillingService(this);
        this.billingService.addPurchaseListener(new NoAdsPurchaseListener(this));

        findViewById(R.id.start_continue).setOnClickListener(view -> {
            // Counted before the comparison: with startScreenRepeatCount 2, the first tap repeats
            // this screen and the second goes to the main intent.
            AdManager.startScreensShown++;
            // The copy keeps all extras, so the next start screen gets the same layout, icon and
            // main intent.
            Intent next = AdManager.config.startScreenRepeatCount > AdManager.startScreensShown ? new Intent(intent) : this.mainIntent;
            // The target is fixed before the ad and started only from its callback.
            runAfterAd(() -> startActivity(next));
        });
        findViewById(R.id.start_no_ads).setOnClickListener(new NoAdsIntentClickHandler(this));
        loadNativeAd();
    }

    public final void runAfterAd(AdCallback callback) {
        showInterstitial(callback);
    }
}
