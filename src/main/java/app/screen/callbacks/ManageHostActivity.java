/*
 * Base for the manage screen that supplies an injection component and a view-model factory. The
 * constructor registers ManageHostCallback. On the first context-available event, that callback
 * calls generatedComponent(), which creates the manager, and then injects.
 */
package app.screen.callbacks;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Manage screen base; generatedComponent() creates the component manager once under double-checked locking and
 * returns its component.
 */
public abstract class ManageHostActivity extends LocaleAwareActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread passing the unsynchronized null check sees a fully constructed
     * manager, not a partly built one.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Read and set only by ManageHostCallback, so injection runs once per activity instance.
     */
    public boolean injected = false;

    public ManageHostActivity() {
        addOnContextAvailableListener(new ManageHostCallback(this));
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
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through Hilt's DefaultViewModelFactories, so view models
        // are created with the activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
