/*
 * Abstract state base whose constructor always passes 0 to BaseState.
 */
package app.ads2;

public abstract class DefaultStateBase extends BaseState {

    public DefaultStateBase() {
        super(0);
    }
}
