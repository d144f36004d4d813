/*
 * ListenerDispatcher over the given Set, adding no behavior of its own.
 */
package app.ads2;

import java.util.Set;

public final class SetBackedCache extends ListenerDispatcher {
    public SetBackedCache(Set store) {
        super(store);
    }
}
