/*
 * Supplies on every get the same BoundModule that was given to the constructor.
 */
package app.ads2;

public final class ValueHolder
    implements ValueFactory {
  public final BoundModule holder;

  public ValueHolder(BoundModule holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return holder;
  }

}
