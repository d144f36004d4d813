/*
 * Decides once, at construction, whether data collection is enabled for one app id, and keeps that
 * boolean along with the listener it was given. A value stored in that app id's preferences file
 * takes priority. Without one, the manifest meta-data entry is used. If that is also missing or
 * cannot be read, the answer is true.
 */
package app.firebase.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import zb.c_2;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;
    public final c_2 listener;

    public DataCollectionConfig(Context context, String appId, c_2 listener) {
        Context storageContext = g0.a_2.e_2.a(context);
        // Putting the appId in the file name gives each app id its own stored setting.
        SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);
        this.listener = listener;

        // A stored value wins over the manifest default
        boolean dataCollectionEnabled = prefs.contains("firebase_data_collection_default_enabled")
                ? prefs.getBoolean("firebase_data_collection_default_enabled", true)
                : isDataCollectionDefaultEnabledInManifest(storageContext);

        // The value is computed only here, so later changes to the preferences or the manifest are
        // not seen by this instance.
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    /**
     * Returns the manifest meta-data boolean only when the package manager, the application info,
     * the meta-data bundle and the key all exist. Every other path, including
     * NameNotFoundException, returns true. A key whose value is not a boolean reads as false
     * through Bundle.getBoolean.
     */
    private static boolean isDataCollectionDefaultEnabledInManifest(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo ai =
                        pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null
                        && ai.metaData != null
                        && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
