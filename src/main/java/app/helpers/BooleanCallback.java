/*
 * Runs the stored callback when invoked with true and does nothing on false; either way it returns
 * Unit.
 */
package app.helpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda implements Function1 {
    public final Function0<Unit> callback;
public BooleanCallback(Function0<Unit> callback) {
  super(1);
  this.callback =callback;
}
@Override
public final Object invoke(Object confirmed) {
  // The argument must be a Boolean; null or another type throws.
  if (((Boolean) confirmed).booleanValue()) {
    this.callback.invoke();
  }

  return Unit.INSTANCE;
}}
