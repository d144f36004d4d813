/*
 * A concrete BaseTypedWrapper that only forwards its Class to the base constructor.
 */
package app.ads2;

public final class TypedClassWrapper extends BaseTypedWrapper {
  public TypedClassWrapper(Class classType) {
    super(classType);
  }
}
