/*
 * Connects a mediation adapter's rewarded ad to an interstitial-style component. loadAd builds
 * shared MediationAdState, creates the component from it, and then stores the component's ad
 * handle back into that state. showAd applies the config's setting and asks the adapter to request
 * the ad, with results flowing to the holder's listener.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import util.FailureReporter;
import wrapper.RemoteObjectWrapper;

public final class RewardedAdLoader implements AdapterAdLoader {

    public final Context context;

    public final InterstitialComponentFactory adFactory;

    public RewardedAdLoader(Context context, InterstitialComponentFactory adFactory) {
        this.context = context;
        this.adFactory = adFactory;
    }

    @Override
    public final Object loadAd(AdTransaction transaction, AdConfig config, AdapterHolder holder) {
        AdContextInfo contextInfo = new AdContextInfo(transaction, config, holder.adapterName);
        MediationAdapter adapter = (MediationAdapter) holder.adapter;
        MediationAdState adState = new MediationAdState(config, adapter, 2);
        InterstitialModule module = new InterstitialModule(adState, null);
        InterstitialComponent component = this.adFactory.create(contextInfo, module);
        // The state is built before the component exists, so its handle is filled in afterward;
        // code that reads it earlier sees no handle.
        adState.adapterHandle = component.getAdHandle();
        ((AdapterEventListener) holder.listener).attach(component.getEventSink());
        return component.getAd();
    }

    @Override
    public final void showAd(AdTransaction transaction, AdConfig config, AdapterHolder holder) throws AdapterException {
        try {
            MediationAdapter adapter = (MediationAdapter) holder.adapter;
            // The setting is applied before requestAd so that the request runs under it.
            adapter.applySetting(config.adapterSetting);
            adapter.requestAd(config.adPayload, config.serverParams.toString(), ((AdRequestParams) transaction.requestInfo.params).adRequest, new RemoteObjectWrapper<>(this.context), new AdapterLoadCallback(holder), (AdapterCallback) holder.listener);
        } catch (RemoteException e) {
            // Only RemoteException is reported and wrapped; unchecked exceptions propagate as they
            // are.
            FailureReporter.reportFailure();
            throw new AdapterException(e);
        }
    }
}
