/*
 * Registers a DefaultNetworkCallback for this holder on the given ConnectivityManager. A null
 * manager skips registration, and a RuntimeException from registration leaves capabilities null.
 */
package app.ads2;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkCallbackHolder {
    public NetworkCapabilities capabilities;

    public NetworkCallbackHolder(ConnectivityManager connectivityManager) {
        if (connectivityManager != null) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
            } catch (RuntimeException e) {
                // Writes to capabilities synchronize on the class object.
                synchronized (NetworkCallbackHolder.class) {
                    this.capabilities = null;
                }
            }
        }
    }
}
