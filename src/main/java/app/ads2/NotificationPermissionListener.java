/*
 * Click handler for a notification prompt dialog. Every click is logged as dialog_click with
 * dialog_action confirm. If notifications are already enabled, the notification is scheduled and
 * the overlay closed. Otherwise, on Android 13 and later, the POST_NOTIFICATIONS runtime
 * permission is requested and the request is logged as "asnpdi". Below Android 13 with
 * notifications disabled, nothing follows the log.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import compat.NotificationManagerHelper;
import core.ServiceRegistry;
import overlay.AdOverlayInfo;
import util.DeviceUtils;
import util.NotificationCallback;

import java.util.HashMap;

public final class NotificationPermissionListener implements DialogInterface.OnClickListener {
  public final AdRequestRecord adRequest;
  public final Activity activity;
  public final AdOverlayInfo adInfo;
  public final AdContextInfo adContext;
  public final String adUnitId;
  public final NotificationCallback callback;
  public final EventLogger eventLogger;
  public final String placement;
  /**
   * Decides whether the permission path also schedules the notification without waiting for the
   * user's answer.
   */
  public final boolean showRationale;

  public NotificationPermissionListener(Activity activity, AdOverlayInfo adInfo, NotificationCallback callback, EventLogger eventLogger, AdContextInfo adContext, AdRequestRecord adRequest, String adUnitId, String placement, boolean showRationale) {
    this.activity = activity;
    this.eventLogger = eventLogger;
    this.adRequest = adRequest;
    this.adContext = adContext;
    this.adUnitId = adUnitId;
    this.callback = callback;
    this.placement = placement;
    this.adInfo = adInfo;
    this.showRationale = showRationale;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Activity activity = this.activity;
    EventLogger logger = this.eventLogger;
    AdRequestRecord request = this.adRequest;
    AdContextInfo context = this.adContext;
    String adUnitId = this.adUnitId;
    NotificationCallback notificationCallback = this.callback;
    String placement = this.placement;
    HashMap eventParams = new HashMap();
    eventParams.put("dialog_action", "confirm");
    NotificationDialogs.logDialogEvent(activity, logger, request, context, adUnitId, "dialog_click", eventParams);
    DeviceUtils deviceUtils = ServiceRegistry.INSTANCE.deviceUtils;
    // Enabled notifications need no permission request, so this branch finishes the flow directly.
    if (new NotificationManagerHelper(activity).manager.areNotificationsEnabled()) {
      NotificationDialogs.scheduleNotification(activity, notificationCallback, context, logger, request, adUnitId, placement);
      NotificationDialogs.closeOverlay(this.activity, this.adInfo);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // The answer arrives later through the activity's onRequestPermissionsResult with request
      // code 12345, so this method never learns whether permission was granted.
      this.activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 12345);
      NotificationDialogs.logEvent(this.activity, this.eventLogger, this.adRequest, this.adContext, this.adUnitId, "asnpdi");
      // On this path the notification is scheduled immediately when showRationale is set, and the
      // overlay is left open.
      if (this.showRationale) {
        NotificationDialogs.scheduleNotification(this.activity, this.callback, this.adContext, this.eventLogger, this.adRequest, this.adUnitId, this.placement);
      }
    }
  }
}
