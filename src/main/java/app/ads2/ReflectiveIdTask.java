/*
 * Writes an identifier, obtained by a reflective static call, into the shared message builder. The
 * first non-null result of that call is cached for all instances in the process.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveIdTask extends BaseAdTask {
    public static volatile Long cachedId;
    public static final Object LOCK = new Object();

    public ReflectiveIdTask(SignalContext signalContext, SignalStore signalStore, int slot) {
        super(
            signalContext,
            "CNH0HFMOMU1Nrmid580u5GwyoVtbweFPAsHIvna6oGuy7GvzbjYQOB8wix+zhJ0t",
            "afOCxwiNZt1pFw/pjRCeFiRYbGwWcjibO33q64LhR0M=",
            signalStore,
            slot,
            22
        );
    }

    @Override
    public final void populate() throws IllegalAccessException, InvocationTargetException {
        // resolved once and shared by all instances
        if (cachedId == null) {
            synchronized (LOCK) {
                if (cachedId == null) {
                    // method is inherited from BaseAdTask and invoked as a static method with no
                    // arguments. If the invocation throws, nothing is cached and the next populate
                    // tries again.
                    cachedId = (Long) method.invoke(null, new Object[0]);
                }
            }
        }
        // The write is guarded by the builder's own monitor, and prepareForWrite is called before
        // the message is modified, so tasks sharing the builder do not interleave their updates.
        synchronized (this.builder) {
            this.builder.prepareForWrite();
            com.google.android.gms.internal.ads.j.J0(
                (com.google.android.gms.internal.ads.j) this.builder.message,
                cachedId.longValue()
            );
        }
    }
}
