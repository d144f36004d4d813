/*
 * Loads ads through an adapter bundle in two ways. load asks the factory for a component, wires
 * adapter events and the listener's binding to it, and returns its result. dispatch instead
 * initializes the adapter's delegate directly with the request parcel and the response as strings.
 * The bundle must hold an AdapterWrapper, with a listener that is an AdapterCallback for load and
 * an InitListener for dispatch.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoadHandler implements AdLoader {
    public final Context context;
    public final SdkVersionInfo binder;
    public final AdComponentFactory listener;
    public final Executor executor;

    public AdLoadHandler(Context context, SdkVersionInfo versionInfo, AdComponentFactory factory, BackgroundExecutor backgroundExecutor) {
        this.context = context;
        this.binder = versionInfo;
        this.listener = factory;
        this.executor = backgroundExecutor;
    }

    @Override // app.ads2.AdLoader
    public final Object load(ServerTransaction transaction, AdResponseConfig config, AdapterBundle bundle) {
        AdLoadRequest loadRequest = new AdLoadRequest(transaction, config, bundle.adapterSpec);
        // The callback holds this handler and the bundle; the second option is passed as null.
        AdLoadOptions loadOptions = new AdLoadOptions(new LoadCallback(this, bundle), null);
        LoadedAdComponent component = this.listener.create(loadRequest, loadOptions);
        // Adapter events are delivered through this handler's executor.
        component.eventSource().addListener(new AdapterListener((AdapterWrapper) bundle.adapter), this.executor);
        ((AdapterCallback) bundle.listener).setBinding(component.binding());
        return component.result();
    }

    @Override // app.ads2.AdLoader
    public final void dispatch(ServerTransaction transaction, AdResponseConfig config, AdapterBundle bundle) throws AdapterException {
        AdapterWrapper adapter = (AdapterWrapper) bundle.adapter;
        Context context = this.context;
        adclient.AdRequestParcel requestParcel = ((AdResponseData) transaction.request.payload).requestParcel;
        String response = config.rawResponse.toString();
        // The raw response goes to the adapter as its string form, and the content is serialized
        // to JSON.
        String content = adutil.JsonHelper.toJsonString(config.content);
        InitListener initListener = (InitListener) bundle.listener;
        try {
            adapter.delegate.initialize(new dynamic.Wrapped<>(context), requestParcel, response, content, initListener);
        } catch (Throwable th) {
            // Any throwable from initialization, runtime errors included, is wrapped in
            // AdapterException.
            throw new AdapterException(th);
        }
    }
}
