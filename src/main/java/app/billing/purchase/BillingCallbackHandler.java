/*
 * Shared callback object whose single untyped target field is cast to a different type by each
 * interface method: d treats it as a ProxyBillingActivity, b as a gu1 handler, and e as a bp2
 * owner. A given instance therefore works only for the methods whose cast matches the object
 * passed to the constructor; any other call throws ClassCastException. b walks the tracked views
 * in the yt1 registry, keeps one visible root view per window ordered by Z, and hands each root to
 * the processor. d turns a finished activity result into a response code for the activity's
 * ResultReceiver and then closes the activity.
 */
package app.billing.purchase;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.ads2.a42;
import app.ads2.bo2;
import app.ads2.bp2;
import app.ads2.cd1;
import app.ads2.fu1;
import app.ads2.gu1;
import app.ads2.jb0;
import app.ads2.rt1;
import app.ads2.u42;
import app.ads2.vu1;
import app.ads2.yl0;
import app.ads2.yt1;

public final class BillingCallbackHandler implements f.b_2, a42, gu1, cd1 {
    /**
     * Untyped so that one class can serve several interfaces; the caller must pass an object of
     * the type that the invoked method casts to.
     */
    public final Object target;

    public BillingCallbackHandler(Object target) {
        this.target = target;
    }

    public BillingCallbackHandler(yl0 target) {
        this.target = target;
    }

    @Override
    public final u42 a_6() {
        return b9.w_2.g(null);
    }

    @Override
    public final void b(View view, JSONObject json, fu1 processor, boolean unusedFlag, boolean forwardedFlag) {
        boolean hidden;
        ArrayList sortedRoots = new ArrayList();
        yt1 registry = yt1.c;
        // With no registry, the list stays empty and the processor is never called.
        if (registry != null) {
            Collection<rt1> trackedEntries = Collections.unmodifiableCollection(registry.b);
            IdentityHashMap seenRoots = new IdentityHashMap(trackedEntries.size() + trackedEntries.size() + 3);
            Iterator<rt1> it = trackedEntries.iterator();
            while (it.hasNext()) {
                // A tracked entry whose reference yields null is skipped, as is a view that is
                // detached or not shown.
                View trackedView = (View) it.next().c.get();
                if (trackedView != null && trackedView.isAttachedToWindow() && trackedView.isShown()) {
                    View current = trackedView;
                    // a fully transparent view or ancestor hides the tracked view
                    while (true) {
                        // The walk stops at the top of the hierarchy, where the parent is not a
                        // View, such as a view root.
                        if (current == null) {
                            hidden = false;
                            break;
                        } else if (current.getAlpha() == 0.0f) {
                            hidden = true;
                            break;
                        } else {
                            ViewParent parent = current.getParent();
                            current = parent instanceof View ? (View) parent : null;
                        }
                    }
                    if (!hidden) {
                        View rootView = trackedView.getRootView();
                        if (rootView != null) {
                            // IdentityHashMap compares by reference, so several tracked views in
                            // the same window contribute their root only once.
                            if (!seenRoots.containsKey(rootView)) {
                                seenRoots.put(rootView, rootView);
                                float rootZ = rootView.getZ();
                                int size = sortedRoots.size();
                                // Moves left past every root with a strictly greater Z, so the new
                                // root lands after any roots with an equal Z.
                                while (size > 0 && ((View) sortedRoots.get(size - 1)).getZ() > rootZ) {
                                    size--;
                                }
                                sortedRoots.add(size, rootView);
                            }
                        }
                    }
                }
            }
        }
        int rootCount = sortedRoots.size();
        for (int i = 0; i < rootCount; i++) {
            View root = (View) sortedRoots.get(i);
            // This requires the target to be a gu1; the cast is repeated for each root but yields
            // the same object.
            gu1 handler = (gu1) this.target;
            ((vu1) processor).a(root, handler, json, forwardedFlag);
        }
    }

    @Override
    public final JSONObject c(View view) {
        throw null;
    }

    @Override
    public final void d(Object result) {
        ProxyBillingActivity activity = (ProxyBillingActivity) this.target;
        f.a_2 activityResult = (f.a_2) result;
        Intent intent = activityResult.v;
        int responseCode = w8.p_2.b(intent, "ProxyBillingActivity").a;
        ResultReceiver resultReceiver = activity.Q;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        // This check applies only when u is not -1 or the response code is nonzero; it does not
        // change what is sent or whether the activity finishes.
        if (activityResult.u != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivity", 5);
        }
        activity.finish();
    }

    @Override
    public final void e(Object obj) {
        bp2 owner = (bp2) this.target;
        jb0 listener = (jb0) obj;
        int i = bo2.W;
        listener.B(owner.f);
    }
}
