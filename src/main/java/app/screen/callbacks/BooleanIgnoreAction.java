package app.screen.callbacks;

/**
 * One-argument action that accepts a Boolean and ignores it, shared through INSTANCE.
 */
public final class BooleanIgnoreAction extends re.i_2 implements qe.l {
    public static final BooleanIgnoreAction INSTANCE = new BooleanIgnoreAction();

    public BooleanIgnoreAction() {
        super(1);
    }

    @Override
    public final Object b(Object value) {
        ((Boolean) value).booleanValue();
        return fe.k_2.a;
    }
}
