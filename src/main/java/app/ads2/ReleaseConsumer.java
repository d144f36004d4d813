/*
 * Releases each item it is given; an item that is not Releasable makes the cast throw
 * ClassCastException.
 */
package app.ads2;

public final class ReleaseConsumer implements ItemAction {
    public final Object value;

    public ReleaseConsumer(ReleaseDispatcher dispatcher, Object value, long timestamp) {
        this.value = value;
    }

    @Override
    public final void apply(Object item) {
        ((Releasable) item).release();
    }
}
