package app.screen.callbacks;

/**
 * Zero-argument action that does nothing, shared through INSTANCE where a callback is required.
 */
public final class NoOpUnitAction extends re.i_2 implements qe.a_2 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public final Object a() {
        return fe.k_2.a;
    }
}
