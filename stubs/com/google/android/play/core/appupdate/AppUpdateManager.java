// Stand-in for Play Core in-app update's com.google.android.play.core.appupdate.AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Only some of the Play Core interface's methods are declared; unregisterListener, for one, is
 * absent.
 */
public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    void registerListener(InstallStateUpdatedListener listener);

    Task<Void> completeUpdate();

    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
