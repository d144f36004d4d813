// Stand-in for Play Core in-app update's com.google.android.play.core.appupdate.AppUpdateManagerFactory: the manager reports no update available; only a test's own call (testDownloadCompletes) reports a downloaded update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new Manager();
    }

    public static final class Manager implements AppUpdateManager {
        private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
        private int installStatus = InstallStatus.UNKNOWN;

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return Tasks.forResult(new AppUpdateInfo());
        }

        @Override
        public void registerListener(InstallStateUpdatedListener listener) {
            listeners.add(listener);
        }

        /** Installs a downloaded update (the listeners hear INSTALLING); with none, it fails. */
        @Override
        public Task<Void> completeUpdate() {
            if (installStatus != InstallStatus.DOWNLOADED) {
                return Tasks.forException(new IllegalStateException("No update was downloaded"));
            }
            report(InstallStatus.INSTALLING);
            return Tasks.forResult(null);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
            return false;
        }

        /** A test's own call: an update has downloaded, and the registered listeners hear it. */
        public void testDownloadCompletes() {
            report(InstallStatus.DOWNLOADED);
        }

        private void report(int status) {
            installStatus = status;
            InstallState state = new InstallState() {
                @Override
                public int installStatus() {
                    return status;
                }
            };
            for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(state);
            }
        }
    }
}
