package app.screen.callbacks;

/**
 * Home screen base; c() builds the component manager once under double-checked locking and returns
 * its component.
 */
public abstract class HomeHostActivity extends LocaleAwareActivity implements xd.b_2 {
    public volatile ud.a_2 component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HomeHostActivity() {
        z(new HomeInitCallback(this));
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
        // Reading the volatile field again after the lock always yields the single shared
        // instance.
        return component.c();
    }

    @Override
    public final androidx.lifecycle.c0_2.b_2 h() {
        return td.a_2.a(this, super.h());
    }

}
