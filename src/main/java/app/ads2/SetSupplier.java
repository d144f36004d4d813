/*
 * Supplies listener registrations tied to the primary ad executor, with kind selecting between two
 * modes. Kind 0 yields a set holding one emitter registration when the second source gives a JSON
 * object, and an empty set when it gives null. Any other kind yields a single registration whose
 * listener is chosen by a client flag.
 */
package app.ads2;

import java.util.Collections;

import org.json.JSONObject;

public final class SetSupplier implements ValueFactory {
    public final int kind;
    public final ValueSource first;
    public final ValueSource second;

    public SetSupplier(ValueSource first, ValueSource second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ValueSource second = this.second;
        ValueSource first = this.first;
        // Only 0 is singled out; every other kind value, negative ones included, takes the default
        // branch.
        switch (kind) {
            case 0:
                {
                    AdEventEmitter emitter = (AdEventEmitter) first.get();
                    ManagedExecutor executor = AdExecutors.PRIMARY;
                    util.Checks.checkNotNull(executor);
                    // second.get() runs after the executor check. A non-null value that is not a
                    // JSONObject throws ClassCastException on the cast.
                    Object result = second.get();
                    JSONObject json = (JSONObject) result;
                    if (json == null) {
                        result = Collections.emptySet();
                    } else {
                        result = Collections.singleton(new ListenerWithExecutor(emitter, executor));
                    }
                    util.Checks.checkNotNull(result);
                    return result;
                }
            default:
                {
                    DefaultSignalListener defaultListener = (DefaultSignalListener) first.get();
                    ManagedExecutor executor = AdExecutors.PRIMARY;
                    util.Checks.checkNotNull(executor);
                    AlternateSignalListener alternateListener = (AlternateSignalListener) second.get();
                    Flag flag = AdFlags.USE_ALTERNATE_SIGNAL_LISTENER;
                    // Both listeners are fetched before the flag is read, so this branch queries
                    // both sources on every call, and the flag is read again from the client
                    // registry each time.
                    if (((Boolean) client.ClientRegistry.instance.flags.getValue(flag)).booleanValue()) {
                        return new ListenerWithExecutor(alternateListener, executor);
                    }
                    return new ListenerWithExecutor(defaultListener, executor);
                }
        }
    }
}
