/*
 * A gmsg handler that, when the owner's shouldHandle check accepts the message map, hands a
 * TaskRunnable wrapping this handler to the owner's executor. Rejected maps are dropped.
 */
package app.ads2;

import java.util.Map;

public final class ListenerDispatcher implements GmsgHandler {
    public final ListenerOwner owner;

    public ListenerDispatcher(ListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object object, Map map) {
        ListenerOwner owner = this.owner;
        if (!ListenerOwner.shouldHandle(owner, map)) {
            return;
        }
        owner.executor.execute(new TaskRunnable(1, this));
    }
}
