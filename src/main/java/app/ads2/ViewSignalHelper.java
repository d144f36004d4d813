/*
 * Holds a view, its event listener, an ad info provider and an ad spec, and wraps a given set of
 * listeners in a new ListenerSet on each createSignals call. The class is not final, so
 * createSignals can be overridden.
 */
package app.ads2;

import android.view.View;

import java.util.Set;

public class ViewSignalHelper {
    public final View view;
    public final ViewEventListener listener;
    public final AdInfoProvider dataProvider;
    public final AdSpec nativeAd;

    public ViewSignalHelper(View view, DefaultViewEventListener listener, AdInfoProvider dataProvider, AdSpec nativeAd) {
        this.view = view;
        this.listener = listener;
        this.dataProvider = dataProvider;
        this.nativeAd = nativeAd;
    }

    public ListenerSet createSignals(Set listeners) {
        return new ListenerSet(listeners);
    }
}
