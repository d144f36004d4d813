/*
 * Signal source of type 3 that records the chain of ancestors above a root view. collect picks one
 * of two executors from a flag and submits a task built around this collector.
 * collectViewHierarchy does the walk and returns one Bundle per ancestor, nearest first, holding
 * the ancestor's class name and the index of the child below it.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewHierarchyCollector implements SignalSource {
    public final TaskExecutor executor;
    public final TaskExecutor asyncExecutor;
    public final Context context;
    public final AdResponseData viewProvider;
    public final ViewGroup rootView;

    public ViewHierarchyCollector(
        TaskExecutor executor,
        ManagedExecutor asyncExecutor,
        Context context,
        AdResponseData viewProvider,
        ViewGroup rootView
    ) {
        this.executor = executor;
        this.asyncExecutor = asyncExecutor;
        this.context = context;
        this.viewProvider = viewProvider;
        this.rootView = rootView;
    }

    @Override
    public final int getSignalType() {
        return 3;
    }

    @Override
    public final AsyncResult collect() {
        // Flags are initialized with the context on every call, before the background-collection
        // flag is read.
        AdFlags.initialize(this.context);
        Flag flag = AdFlags.COLLECT_HIERARCHY_IN_BACKGROUND;
        if (((Boolean) client.ClientRegistry.instance.flags.getValue(flag)).booleanValue()) {
            return this.asyncExecutor.submit(new BackgroundHierarchyTask(this));
        }
        return this.executor.submit(new HierarchyTask(this));
    }

    // walks up from the root view and records each parent's type and the child's index in it
    public final ArrayList collectViewHierarchy() {
        ArrayList hierarchy = new ArrayList();
        View current = this.rootView;
        while (current != null) {
            ViewParent viewParent = current.getParent();
            if (viewParent == null) {
                break;
            }
            // A parent that is not a ViewGroup gets index -1, since ViewParent offers no
            // child-index lookup.
            int index = viewParent instanceof ViewGroup ? ((ViewGroup) viewParent).indexOfChild(current) : -1;
            Bundle bundle = new Bundle();
            bundle.putString("type", viewParent.getClass().getName());
            bundle.putInt("index_of_child", index);
            hierarchy.add(bundle);
            // A parent that is not itself a View ends the walk after it is recorded. For example,
            // a root inside a LinearLayout inside a FrameLayout whose parent is not a View yields
            // three bundles, the last with index -1. A null root view yields an empty list.
            if (!(viewParent instanceof View)) {
                break;
            }
            current = (View) viewParent;
        }
        return hierarchy;
    }
}
