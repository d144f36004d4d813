/*
 * Combines the item futures through FutureUtil.whenAll, then builds a ChainStep from the resulting
 * group: an empty callable scheduled on the shared pool and the caller's callable on the factory's
 * executor, together with the factory, source and items.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Callable;

import futures.FutureUtil;

public final class ChainBuilder {
    public final ChainFactory factory;
    public final Object source;
    public final List items;

    public ChainBuilder(ChainFactory factory, ChainSource source, List items) {
        this.factory = factory;
        this.source = source;
        this.items = items;
    }

    public final ChainStep schedule(Callable callable) {
        FutureGroup group = FutureUtil.whenAll(this.items);
        return new ChainStep(this.factory, this.source, group.call(ChainCallables.EMPTY, ExecutorPool.shared), this.items, group.call(callable, this.factory.executor));
    }
}
