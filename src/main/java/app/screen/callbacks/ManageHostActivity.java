package app.screen.callbacks;

/**
 * Manage screen base; c() creates the component manager once under double-checked locking and
 * returns its component.
 */
public abstract class ManageHostActivity extends LocaleAwareActivity implements xd.b_2 {
    public volatile ud.a_2 component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ManageHostActivity() {
        z(new ManageHostCallback(this));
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
        // component is volatile, so callers outside the lock never see a half-built manager.
        return component.c();
    }

    @Override
    public final androidx.lifecycle.c0_2.b_2 h() {
        return td.a_2.a(this, super.h());
    }

}
