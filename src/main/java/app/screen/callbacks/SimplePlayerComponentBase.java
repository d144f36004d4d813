/*
 * The constructor registers SimplePlayerInjectCallback, which calls generatedComponent() once the
 * context is available. The first such call creates the ActivityComponentManager under a lock, and
 * later calls reuse it. View-model creation is routed through Hilt's activity factory.
 */
package app.screen.callbacks;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that lazily creates its generated component and injects
 * itself once.
 */
public abstract class SimplePlayerComponentBase extends LocaleAwareActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that reads this without taking the lock sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager generatedComponent;
    public boolean injected = false;

    public SimplePlayerComponentBase() {
        // register the one-time injection listener
        addOnContextAvailableListener(new SimplePlayerInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it. Concurrent first calls therefore
        // build only one manager, and later calls never take the lock.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's activity factory so that view models
        // created for this activity can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
