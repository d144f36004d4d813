/*
 * Handles remote requests in two ways. execute builds a RemoteRequest and RequestArgs, gets a
 * SessionComponent for them, wires that component's handler and listener back into the request and
 * callback, and returns its result. dispatch initializes the event's RemoteAdapter and calls one
 * of its two load methods.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import org.json.JSONObject;

public final class RemoteRequestHandler implements RequestProcessor {
    public final Context context;
    public final SessionComponentFactory componentFactory;

    public RemoteRequestHandler(Context context, SessionComponentFactory componentFactory) {
        this.context = context;
        this.componentFactory = componentFactory;
    }

    @Override
    public final Object execute(RequestTarget channel,
                                RequestConfig config, RequestEvent event) {
        RemoteRequest request =
                new RemoteRequest(config, (RemoteAdapter) event.adapter, 3);
        RequestArgs args = new RequestArgs(channel,
                config, event.requestId);
        RemoteRequestModule module = new RemoteRequestModule(request);
        SessionComponent component = this.componentFactory.create(args, module
        );
        // Set only after create returns, because the handler comes from the component that was
        // built around this same request.
        request.handler = component.remoteHandler();
        RequestCallback callback = (RequestCallback) event.callback;
        callback.attach(component.listener());
        return component.result();
    }

    @Override
    public final void dispatch(RequestTarget channel,
                               RequestConfig config, RequestEvent event) {
        try {
            RemoteAdapter adapter = (RemoteAdapter) event.adapter;
            adapter.initialize(config.initData);
            TargetInfo targetInfo = channel.info;
            int format =
                    ((TargetDetails) targetInfo.details).options.format;
            JSONObject jsonData =
                    config.jsonData;
            try {
                // format 3 goes through the alternate load call
                if (format == 3) {
                    adapter.loadAlternate(config.payload, jsonData.toString(), ((TargetDetails) targetInfo.details).parameters,
                            new wrapping.ObjectRef<>(context),
                            new ResultForwarder(event), (RemoteCallback) event.callback);
                    return;
                }
                adapter.load(config.payload, jsonData.toString(), ((TargetDetails) targetInfo.details).parameters,
                        new wrapping.ObjectRef<>(context),
                        new ResultForwarder(event), (RemoteCallback) event.callback);
            } catch (RemoteException e) {
                logging.ErrorLog.log();
            }
        } catch (RemoteException e) {
            logging.ErrorLog.log();
        }
    }
}
