/*
 * Holds one ListenerHolder in a final field set by the constructor.
 */
package app.ads2;

public final class Wrapper {
    public final ListenerHolder holder;

    public Wrapper(ListenerHolder holder) {
        this.holder = holder;
    }
}
