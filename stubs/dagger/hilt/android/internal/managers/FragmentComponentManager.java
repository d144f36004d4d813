// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager: a fragment's component is the app's one injector; its context wrapper is the one Hilt gives a fragment.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.ads.DaggerMainApplication_HiltComponents_SingletonC;
import dagger.hilt.internal.GeneratedComponentManager;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    private final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        // Real Hilt builds a fragment component from the host activity's; here every fragment gets
        // the same singleton.
        return DaggerMainApplication_HiltComponents_SingletonC.INSTANCE;
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(baseInflater, fragment);
    }
}
