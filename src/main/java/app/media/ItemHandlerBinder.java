/*
 * Callback that, given a b_2 and a consumer, wraps the consumer with the owner's y value in a
 * b_2.b_3 and hands that, with the stored handler, to h.
 */
package app.media;

import a5.b3_2;

import app.media.b_2;
import app.media.x0_2;

public final class ItemHandlerBinder implements b7.t_2.b_2 {
    public final x0_2 owner;

    public ItemHandlerBinder(x0_2 owner, b3_2 handler) {
        this.owner = owner;
        this.handler = handler;
    }

    public final b3_2 handler;

    @Override
    public final void b(Object obj, b7.n_2 consumer) {
        b_2 self = (b_2) obj;
        b_2.b_3 events = new b_2.b_3(consumer, owner.y);
        self.h(handler, events);
    }
}
