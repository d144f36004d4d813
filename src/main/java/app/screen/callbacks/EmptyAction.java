package app.screen.callbacks;

/**
 * A callback that does nothing. Use the shared INSTANCE.
 */
public final class EmptyAction extends re.i_2 implements qe.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object a() {
        return fe.k_2.a;
    }
}
