/*
 * Supplies an ad-ID signal, reported as signal type 2, whose collect step returns an
 * already-resolved result instead of doing background work.
 */
package app.ads2;

import android.content.Context;

public final class AdIdSignalProvider implements SignalSource {

    public final Context context;

    public AdIdSignalProvider(Context context) {
        this.context = context;
    }

    @Override
    public final int getSignalType() {
        return 2;
    }

    @Override
    public final AsyncResult collect() {
        Flag flag = Flags.AD_ID_SIGNAL_ENABLED;
        // With the flag off the result holds null; with it on, the signal records true only when
        // the permission check returns 0.
        return common.FutureValues.of(((Boolean) client.FlagStore.INSTANCE.values.get(flag)).booleanValue() ? new AdIdSignal(compat.PermissionCheck.check(this.context, "com.google.android.gms.permission.AD_ID") == 0) : null);
    }
}
