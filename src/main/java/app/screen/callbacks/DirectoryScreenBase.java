/*
 * Gives the folder screen its Hilt activity component and view-model factory. The constructor
 * registers a context-available listener, generatedComponent creates one ActivityComponentManager
 * per screen on first use, and the default factory is Hilt's wrapper around the activity's own.
 */
package app.screen.callbacks;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Folder screen base; generatedComponent() builds the component manager once under double-checked
 * locking and returns its component.
 */
public abstract class DirectoryScreenBase extends LocaleAwareActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DirectoryScreenBase() {
        addOnContextAvailableListener(new DirectoryScreenCallback(this));
    }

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
        // Wraps the superclass factory, so view models asked for by default can be built with
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Light status and navigation bars, as the other screens have. */
    public final void setupWindow() {
        applyImmersiveUi(this);
    }

    public final void setupBanner() {
        loadBannerAd();
    }
}
