package app.screen.callbacks;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for a screen whose component manager is built lazily on first generatedComponent() call; the
 * constructor registers FindVideoInjectCallback so the owner's one-time step runs once.
 */
public abstract class FindVideoHostActivity extends LocaleAwareActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call, and never reset after that.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Starts false. FindVideoInjectCallback sets it to true so its injection runs only once.
     */
    public boolean injected = false;

    public FindVideoHostActivity() {
        // Registered in the constructor so injection can run as soon as the context is available.
        addOnContextAvailableListener(new FindVideoInjectCallback(this));
    }

    // Creates the component manager once, with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        // component is volatile, so threads that skip the lock still see the fully built instance.
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
