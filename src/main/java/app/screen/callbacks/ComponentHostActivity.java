package app.screen.callbacks;

/**
 * Base for a screen whose component manager is built lazily on first c() call; the constructor
 * registers ComponentHostCallback through z so the owner's one-time step runs once.
 */
public abstract class ComponentHostActivity extends LocaleAwareActivity implements xd.b_2 {
    public volatile ud.a_2 component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentHostActivity() {
        z(new ComponentHostCallback(this));
    }

    // Creates the component manager once, with double-checked locking
    @Override
    public final Object c() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ud.a_2(this);
                }
            }
        }
        // component is volatile, so threads that skip the lock still see the fully built instance.
        return component.c();
    }

    @Override
    public final androidx.lifecycle.c0_2.b_2 h() {
        return td.a_2.a(this, super.h());
    }
}
