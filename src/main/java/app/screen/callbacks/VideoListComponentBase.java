package app.screen.callbacks;

import androidx.lifecycle.c0_2;
import ud.a_2;
import xd.b_2;

/**
 * Base activity that lazily creates its generated component and injects
 * itself once.
 */
public abstract class VideoListComponentBase extends LocaleAwareActivity implements b_2 {

    /**
     * Guards creation of generatedComponent so that only one instance is ever built.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check sees a fully published component.
     */
    public volatile a_2 generatedComponent;
    public boolean injected = false;

    public VideoListComponentBase() {
        // register the one-time injection listener
        z(new VideoListInjectCallback(this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the lock is taken only while the component is still null.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new a_2(this);
                }
            }
        }
        return generatedComponent.c();
    }

    @Override
    public final c0_2.b_2 h() {
        return td.a_2.a(this, super.h());
    }
}
