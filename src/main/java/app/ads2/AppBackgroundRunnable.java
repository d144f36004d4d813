/*
 * Moves the owning monitor to background and notifies its listeners with false. This happens only
 * when the monitor is still foreground and a background transition is pending; otherwise it logs
 * that the app is still foreground.
 */
package app.ads2;

import java.util.ArrayList;

public final class AppBackgroundRunnable implements Runnable {
    public final AppStateMonitor owner;

    public AppBackgroundRunnable(AppStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppStateMonitor monitor = this.owner;
        synchronized (monitor.lock) {
            AppStateMonitor current = this.owner;
            if (current.isForeground && current.pendingBackground) {
                current.isForeground = false;
                AdLog.debug("App went background");
                for (AppStateListener listener : (ArrayList<AppStateListener>) this.owner.listeners) {
                    // Each listener call is caught separately, so a failing listener logs at level
                    // 6 and the rest are still notified. All calls run while holding the monitor
                    // lock.
                    try {
                        listener.onAppStateChanged(false);
                    } catch (Exception e) {
                        AdLog.logAtLevel(6);
                    }
                }
            } else {
                AdLog.debug("App is still foreground");
            }
        }
    }
}
