/*
 * Turns a permission check result into one of two callbacks, and when permission is denied with
 * the rationale flag set and showSettings on, first opens the system app details screen for this
 * app. The settings screen is started before onDenied runs, so onDenied does not wait for the user
 * to return.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback fed with (allGranted, rationale flag) in the order
 * PermissionHelper.requestPermissions passes them. Exactly one of onGranted or onDenied runs per call.
 */
public final class PermissionResultHandler extends Lambda implements Function2 {
   public final Function0<Unit> onGranted;
   public final boolean showSettings;
   public final Activity activity;
   public final Function0<Unit> onDenied;
   /**
    * super(2) declares the Lambda's arity as two arguments.
    */
   public PermissionResultHandler(Activity activity, Function0 onGranted, Function0 onDenied, boolean showSettings) {
      super(2);
      this.onGranted = onGranted;
      this.showSettings = showSettings;
      this.activity = activity;
      this.onDenied = onDenied;
   }
   @Override
   public final Object invoke(Object grantedArg, Object rationaleArg) {
      // Both arguments must be Booleans; null or another type throws before any callback runs.
      boolean allGranted = ((Boolean)grantedArg).booleanValue();
      boolean showRationale = ((Boolean)rationaleArg).booleanValue();
      Function0<Unit> callback;
      if (allGranted) {
         callback = this.onGranted;
      } else {
         // Example: (false, true) with showSettings true opens settings and then calls onDenied;
         // (false, false) calls onDenied only.
         if (showRationale && this.showSettings) {
            Intent intent;
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Bundle bundle = new Bundle();
            bundle.putString(":settings:fragment_args_key", "permission_settings");
            // A package: URI built from this app's package name points the settings screen at this
            // app.
            Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(packageUri).putExtra(":settings:fragment_args_key", "permission_settings").putExtra(":settings:show_fragment_args", bundle);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Settings.ACTION_A\u2026AGMENT_ARGUMENTS, bundle)");
            // Request code 201 is the same one PermissionHelper uses for its permission request.
            activity.startActivityForResult(intent, 201);
         }
         callback = this.onDenied;
      }
      callback.invoke();
      return Unit.INSTANCE;
   }
}
