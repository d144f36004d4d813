/*
 * Runnable that delivers one event to every unreleased entry in a copy-on-write listener set.
 * Before calling the callback, it records the event type on the entry and marks it pending flush.
 */
package app.ads2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier implements Runnable {

    public final CopyOnWriteArraySet listeners;
    public final int eventType;
    public final EventCallback action;

    public ListenerNotifier(CopyOnWriteArraySet listeners, int eventType, EventCallback action) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.action = action;
    }

    @Override
    public final void run() {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed during
        // this pass do not affect it.
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) this.listeners) {
            if (!entry.released) {
                int eventType = this.eventType;
                // An event type of -1 records no flag, but the entry is still marked pending and
                // the callback still runs.
                if (eventType != -1) {
                    entry.flags.add(eventType);
                }
                entry.pendingFlush = true;
                Object listener = entry.listener;
                this.action.onEvent(listener);
            }
        }
    }
}
