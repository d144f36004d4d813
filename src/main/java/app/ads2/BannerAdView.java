/*
 * Reports a banner's size, refresh interval and video info to the banner base class and relays
 * unload events to its listeners. The size answer depends on call order: once applyAdSize has run,
 * the size recorded there wins; before that, the ad response decides between the view's measured
 * size and the response's first listed size. begin() hands startup work to the injected executor
 * and then continues the base class start, so the two may overlap.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BannerAdView extends BannerAdBase {
    public final Context context;
    public final AdSurface sizeHandler;
    public final VideoInfoSource adProvider;
    public final FormatListeners signalCollector;
    public final UnloadListeners eventSink;
    public final DeferredValue schedulerSource;
    public final Executor executor;
    public final View adView;
    public client.AdSizeParcel lastAdSize;
    public final AdDimensions displayInfo;

    public BannerAdView(AdParams params, Context context, AdDimensions displayInfo, View adView, AdSurface surface, VideoInfoSource videoInfoSource, FormatListeners formatListeners, UnloadListeners unloadListeners, DeferredValue deferredValue, Executor executor) {
        super(params);
        this.context = context;
        this.adView = adView;
        this.sizeHandler = surface;
        this.displayInfo = displayInfo;
        this.adProvider = videoInfoSource;
        this.signalCollector = formatListeners;
        this.eventSink = unloadListeners;
        this.schedulerSource = deferredValue;
        this.executor = executor;
    }

    @Override
    public final void begin() {
        BannerStartTask task = new BannerStartTask(this);
        // The start task is submitted before super.begin(), so it may run on the executor while
        // the base start is still in progress.
        this.executor.execute(task);
        super.begin();
    }

    @Override
    public final int getRefreshInterval() {
        Flag overrideFlag = Flags.REFRESH_OVERRIDE_ENABLED;
        client.FlagStore store = client.FlagStore.INSTANCE;
        // Refresh is turned off (0) only when the override flag is on, the response asks to
        // override refresh, and the keep flag is off; any other combination falls through to the
        // configured interval.
        if (((Boolean) store.values.get(overrideFlag)).booleanValue() && response.overridesRefresh) {
            Flag keepFlag = Flags.REFRESH_KEEP_ENABLED;
            if (!((Boolean) store.values.get(keepFlag)).booleanValue()) {
                return 0;
            }
        }
        return adContext.info.settings.refreshInterval;
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final client.VideoInfo getVideoInfo() {
        try {
            return this.adProvider.load();
        } catch (ResponseException unused) {
            return null;
        }
    }

    @Override
    public final AdDimensions getAdSize() {
        client.AdSizeParcel adSize = this.lastAdSize;
        // A size applied through applyAdSize takes priority over the response; a fluid size
        // reports width -3, height 0 and the fluid flag.
        if (adSize != null) {
            if (adSize.fluid) {
                return new AdDimensions(-3, 0, true);
            }
            return new AdDimensions(adSize.width, adSize.height, false);
        }
        AdResponse adResponse = this.response;
        // With first-party checking off, the first response size is used directly; with it on,
        // that size is used only when some tag contains "FirstParty".
        if (adResponse.checkFirstParty) {
            Iterator it = adResponse.tags.iterator();
            // without a "FirstParty" tag the view's own size is used
            while (true) {
                if (!it.hasNext()) {
                    return new AdDimensions(this.adView.getWidth(), this.adView.getHeight(), false);
                }
                String tag = (String) it.next();
                if (tag != null && tag.contains("FirstParty")) {
                    break;
                }
            }
        }
        return (AdDimensions) adResponse.sizes.get(0);
    }

    @Override
    public final AdDimensions getRequestedSize() {
        return this.displayInfo;
    }

    @Override
    public final void onUnloaded() {
        ListenerSet listeners;
        listeners = this.eventSink;
        // Dispatch runs while holding the listener set's monitor, so it is serialized with other
        // code that locks the same set.
        synchronized (listeners) {
            listeners.dispatch(common.AdUnloadAction.INSTANCE);
        }
    }

    @Override
    public final void applyAdSize(FrameLayout frameLayout, client.AdSizeParcel adSize) {
        AdSurface surface;
        // Nothing is applied or recorded unless both the layout and the size handler exist, so
        // getAdSize keeps deriving its size from the response in that case.
        if (frameLayout != null && (surface = this.sizeHandler) != null) {
            surface.setAdSize(SizeSpec.of(adSize));
            frameLayout.setMinimumHeight(adSize.heightPixels);
            frameLayout.setMinimumWidth(adSize.widthPixels);
            this.lastAdSize = adSize;
        }
    }
}
