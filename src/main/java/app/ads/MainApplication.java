/*
 * Runs once per process when the application is created, starting the Mobile Ads SDK, then the
 * shared AppOpenAdManager, then Firebase.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        // Every process start replaces the instance.
        AppOpenAdManager.instance = new AppOpenAdManager(this);
        FirebaseApp.initializeApp(this);
    }
}
