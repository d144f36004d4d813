package app.screen.callbacks;

/**
 * A callback that does nothing. Use the shared INSTANCE.
 */
public final class NoOpAction extends re.i_2 implements qe.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object a() {
        return fe.k_2.a;
    }
}
