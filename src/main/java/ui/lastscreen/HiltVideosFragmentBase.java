/*
 * Base fragment that connects the videos fragment to Hilt. The first attach builds a component
 * context wrapper, obtains the generated component lazily with double-checked locking, casts it to
 * VideosFragmentInjector and calls inject() once. getContext and the layout inflater hand out the
 * wrapper, so inflated views and context lookups go through the component. The default ViewModel
 * factory is wrapped by Hilt's. The order is super.onAttach, initializeComponentContext,
 * generatedComponent, and finally inject.
 */
package ui.lastscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltVideosFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the lock-free read in generatedComponent safe against seeing a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context at the same moment the wrapper is made. When true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean disableGetContext;
    public final Object lock = new Object();
    /**
     * Guards inject() across both onAttach overloads, because one attach can reach both of them.
     */
    public boolean injected = false;
    /**
     * Persists across reattachments. onAttach(Activity) unwraps it to verify that the host
     * activity is unchanged.
     */
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameActivity;
        if (context != null) {
            // unwrap the context down to its activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            // With no wrapper built yet, the first attach always passes.
            sameActivity = true;
        }
        // A different activity on reattach causes IllegalStateException, raised before
        // initialization and injection.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            VideosFragmentInjector injector = (VideosFragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            VideosFragmentInjector injector = (VideosFragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Gives null for a fragment with no host context, unless disableGetContext is set.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper around the inflater lets views created for this fragment resolve
        // Hilt bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The inner re-check under the lock stops two racing threads from both building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes precedence, and the fragment's normal default factory is the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only after super.onAttach has given the fragment a context. Because of the null
        // guard, the wrapper and flag are never reassigned.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
