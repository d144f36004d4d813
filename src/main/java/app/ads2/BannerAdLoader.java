/*
 * Connects a mediation adapter's banner or interscroller ad to the SDK's ad component pipeline.
 * showAd picks an ad size and has the adapter load, passing the holder's listener as the callback.
 * loadAd then reads the loaded view from the same adapter and builds the component around it. Both
 * methods branch on the same test, the global interscroller flag and config.isInterscroller, so
 * the load and read calls stay paired: loadInterscrollerAd with getInterscrollerAd, and
 * loadBannerAd with getBannerView. Adapter and remote failures are rethrown as AdapterException.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import client.AdRequestParcel;
import client.AdSizeParcel;
import client.ClientSettings;
import sizing.BannerSize;
import support.AdSizes;
import support.FutureChains;
import util.StringConverter;
import wrapper.RemoteObjectWrapper;

public final class BannerAdLoader implements AdapterAdLoader {

    public final Context context;

    /**
     * Builds the ad component from the context info and the view signal in loadAd.
     */
    public final BannerComponentFactory adFactory;

    /**
     * Runs the session-manager events that are forwarded back to the adapter.
     */
    public final Executor executor;

    public BannerAdLoader(Context context, BannerComponentFactory adFactory, Executor executor) {
        this.context = context;
        this.adFactory = adFactory;
        this.executor = executor;
    }

    @Override
    public final Object loadAd(AdTransaction transaction, AdConfig config, AdapterHolder holder) throws AdapterException {
        View view;

        // Both the global flag and the per-config flag must be set; otherwise the plain banner
        // view is used.
        if ((Boolean) ClientSettings.instance.flags.get(Flags.INTERSCROLLER_ENABLED) && config.isInterscroller) {
            MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) holder.adapter;
            InterscrollerAd interscrollerAd;
            try {
                interscrollerAd = adapterWrapper.adapter.getInterscrollerAd();
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
            // A null ad here means the adapter reported a load but exposes nothing, so it is
            // logged and thrown rather than rendered.
            if (interscrollerAd == null) {
                AdLog.error("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                Exception exc = new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new AdapterException(exc);
            }
            boolean shouldWrap;
            try {
                // getView and shouldWrapView are remote calls, so either can raise
                // RemoteException.
                view = (View) RemoteObjectWrapper.unwrap(interscrollerAd.getView());
                shouldWrap = interscrollerAd.shouldWrapView();
            } catch (RemoteException e) {
                throw new AdapterException(e);
            }
            if (view == null) {
                Exception exc2 = new Exception("BannerAdapterWrapper interscrollerView should not be null");
                throw new AdapterException(exc2);
            }
            if (shouldWrap) {
                // The interscroller view is replaced by the result of an asynchronous transform.
                ChainedFuture future = FutureChains.transform(FutureChains.immediate(null), new InterscrollerViewTransform(this, view, config), AdExecutors.defaultExecutor);
                try {
                    // Blocks the calling thread until the transform has run on the default
                    // executor; an interrupt or a transform failure becomes an AdapterException.
                    view = (View) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new AdapterException(e);
                }
            }
        } else {
            MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) holder.adapter;
            try {
                view = (View) RemoteObjectWrapper.unwrap(adapterWrapper.adapter.getBannerView());
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        }

        AdContextInfo contextInfo = new AdContextInfo(transaction, config, holder.adapterName);
        MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) holder.adapter;
        // Only the first configured size feeds the view signal, so config.adSizes must be
        // non-empty or get(0) throws.
        ViewSignalHelper viewSignal = new ViewSignalHelper(view, null, new TaggedCallback(3, adapterWrapper), (AdSizeConfig) config.adSizes.get(0));
        AdComponent component = this.adFactory.create(contextInfo, viewSignal);
        ((ViewTracker) component.viewTracker.getRef()).trackView(view);
        // Session events reach the adapter through this executor, not the thread that raised them.
        component.getSessionManager().addListener(new AdapterEventForwarder(adapterWrapper), this.executor);
        ((AdapterEventListener) holder.listener).attach(component.createBackupSession());

        return component.createRenderer();
    }

    @Override
    public final void showAd(AdTransaction transaction, AdConfig config, AdapterHolder holder) throws AdapterException {
        // The size comes from the original request; the config's sizes are used only in the
        // fallback branch.
        AdSizeParcel requestedSize = ((AdRequestParams) transaction.requestInfo.params).adSize;
        boolean adaptive = requestedSize.adaptive;
        Context context = this.context;
        int height = requestedSize.height;
        int width = requestedSize.width;
        AdSizeParcel adSize;
        // Create Ad Size
        if (adaptive) {
            BannerSize bannerSize = new BannerSize(width, height);
            bannerSize.adaptive = true;
            bannerSize.adaptiveHeight = height;
            adSize = new AdSizeParcel(context, bannerSize);
        } else if ((Boolean) ClientSettings.instance.flags.get(Flags.INTERSCROLLER_ENABLED) && config.isInterscroller) {
            BannerSize bannerSize = new BannerSize(width, height);
            bannerSize.interscroller = true;
            bannerSize.interscrollerHeight = height;
            adSize = new AdSizeParcel(context, bannerSize);
        } else {
            // For non-adaptive, non-interscroller requests, the size is derived from every
            // configured size.
            adSize = AdSizes.fromConfigs(context, config.adSizes);
        }

        boolean interscroller = (Boolean) ClientSettings.instance.flags.get(Flags.INTERSCROLLER_ENABLED) && config.isInterscroller;
        if (interscroller) {
            MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) holder.adapter;
            AdRequestParcel adRequest = ((AdRequestParams) transaction.requestInfo.params).adRequest;
            String serverParams = config.serverParams.toString();
            String adapterData = StringConverter.convert(config.adapterData);
            AdapterCallback callback = (AdapterCallback) holder.listener;
            try {
                adapterWrapper.adapter.loadInterscrollerAd(new RemoteObjectWrapper<>(context), adSize, adRequest, serverParams, adapterData, callback);
                // Returns so that the banner load below is skipped for interscroller ads.
                return;
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        }

        MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) holder.adapter;
        AdRequestParcel adRequest = ((AdRequestParams) transaction.requestInfo.params).adRequest;
        String serverParams = config.serverParams.toString();
        String adapterData = StringConverter.convert(config.adapterData);
        AdapterCallback callback = (AdapterCallback) holder.listener;
        try {
            // Results arrive asynchronously through the callback; loadAd later reads the view
            // through getBannerView.
            adapterWrapper.adapter.loadBannerAd(new RemoteObjectWrapper<>(context), adSize, adRequest, serverParams, adapterData, callback);
        } catch (Throwable e) {
            throw new AdapterException(e);
        }
    }
}
