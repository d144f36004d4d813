/*
 * Checks and requests runtime permissions. storagePermissions is chosen once, at class load, from
 * the SDK level; requestPermissions checks each permission, may start the system request, then at
 * once reports (allGranted, shouldShowSettings) to the callback without waiting for the user's
 * answer.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.core.os.BuildCompat;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {
    /**
     * API 33 (TIRAMISU) and later get READ_MEDIA_VIDEO alone; older devices get read and write
     * external storage.
     */
    public static final String[] storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{"android.permission.READ_MEDIA_VIDEO"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void requestPermissions(
            Activity activity,
            boolean showSettings,
            String[] permArr,
            Function2 callback
    ) {
        String[] perms = permArr;
        boolean allGranted = true;
        boolean shouldShowSettings = false;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (permArr == null) {
            perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        }
        int length = perms.length;
        for(int i = 0; i < length ; ++i) {
            String perm = perms[i];
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                // POST_NOTIFICATIONS is checked for a rationale only on Android 13 and later; on
                // older devices it still counts as not granted but never sets shouldShowSettings.
                if ((BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", perm))
                        && ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                    shouldShowSettings = true;
                }

                allGranted = false;
            }
        }

        // Requests only when showSettings is true, something is missing and no rationale was
        // flagged. Example: one denied permission without rationale reports (false, false) after
        // requesting; with a rationale, (false, true) and no request.
        if (showSettings && allGranted ^ true && shouldShowSettings ^ true) {
            ActivityCompat.requestPermissions(activity, perms, 201);
        }

        // Also reached when all are granted or the array is empty, giving (true, false).
        callback.invoke(allGranted, shouldShowSettings);
    }

    public static final boolean hasPermissions(Context context, String[] perms) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(perms, "permArr");

        boolean hasAllPermissions = true;
        for (String perm : perms) {
            boolean hasPerm = ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
            hasAllPermissions &= hasPerm;
        }

        // Every permission is checked even after one fails; an empty array returns true.
        return hasAllPermissions;
    }
}
