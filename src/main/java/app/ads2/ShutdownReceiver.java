/*
 * Forwards each broadcast it receives to the listener, ignoring the context and intent, so the
 * listener decides what the broadcast means.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ShutdownReceiver extends BroadcastReceiver {
    public final BroadcastListener listener;

    public ShutdownReceiver(BroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        listener.onBroadcast();
    }
}
