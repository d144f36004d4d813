/*
 * Acts as a view binding for an app bar layout that holds a collapsing toolbar and a native ad
 * card. It is also a lazy holder of a main and a fallback ad loader client, each guarded by its
 * own lock object. bind checks that both views exist and fails with the missing resource name;
 * each getter creates its client on first use and returns that same client afterwards.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import common.TypedHolder;
import config.FlagRegistry;
import views.ViewFinder;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class ToolbarBinding {
    public final Object lock;
    public final Object fallbackLock;
    public Object adLoader;
    public Object fallbackAdLoader;

    public ToolbarBinding() {
        lock = new Object();
        fallbackLock = new Object();
    }

    public ToolbarBinding(AppBarLayout root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, TypedHolder adContainer) {
        // In this constructor the lock fields hold views, namely the root and the app bar, which
        // bind passes as the same object.
        this.lock = root;
        this.fallbackLock = appBarLayout;
        this.adLoader = collapsingToolbar;
        this.fallbackAdLoader = adContainer;
    }

    public static ToolbarBinding bind(View view) {
        // The root view itself must be the AppBarLayout; any other view type throws
        // ClassCastException.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        int missingId = R.id.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.find(view, R.id.collapsing_toolbar);
        if (collapsingToolbarLayout != null) {
            int adContainerId = R.id.native_ad_container;
            View adContainer = ViewFinder.find(view, R.id.native_ad_container);
            if (adContainer != null) {
                TypedHolder holder = new TypedHolder(5, (CardView) adContainer);
                return new ToolbarBinding(appBarLayout, appBarLayout, collapsingToolbarLayout, holder);
            }
            missingId = adContainerId;
        }
        // Reached when either lookup returns null; missingId holds the id of the first view that is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final AdLoaderClient getAdLoader(Context context, LoaderInfo info, LoaderTracker tracker) {
        // The null check and the creation happen under the lock, so concurrent first calls build
        // only one client; later calls ignore their arguments and return it.
        synchronized (this.lock) {
            if (this.adLoader == null) {
                // The application context is preferred so that the long-lived client does not keep
                // a shorter-lived context such as an activity.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Flag flag = AdFlags.LOADER;
                String value = (String) FlagRegistry.instance.store.get(flag);
                this.adLoader = new AdLoaderClient(applicationContext, info, value, tracker);
            }
            return (AdLoaderClient) this.adLoader;
        }
    }

    public final AdLoaderClient getFallbackAdLoader(Context context, LoaderInfo info, LoaderTracker tracker) {
        synchronized (this.fallbackLock) {
            if (this.fallbackAdLoader == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                // Unlike getAdLoader, this getter reads its flag value from FallbackFlags instead
                // of the registry store.
                String value = (String) FallbackFlags.LOADER.value();
                this.fallbackAdLoader = new AdLoaderClient(context, info, value, tracker);
            }
            return (AdLoaderClient) this.fallbackAdLoader;
        }
    }
}
