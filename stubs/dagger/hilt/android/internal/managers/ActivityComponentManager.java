// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager: with no generated graph, an activity's component is the app's one injector (app.ads.DaggerMainApplication_HiltComponents_SingletonC).
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.ads.DaggerMainApplication_HiltComponents_SingletonC;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    protected final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        // One injector shared by all activities; Hilt builds one per activity.
        return DaggerMainApplication_HiltComponents_SingletonC.INSTANCE;
    }
}
