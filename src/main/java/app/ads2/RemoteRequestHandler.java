package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import org.json.JSONObject;

/**
 * Turns a request event into a per-request session component and forwards loads to the event's
 * remote adapter.
 */
public final class RemoteRequestHandler implements RequestProcessor {
    public final Context context;
    public final SessionComponentFactory client;

    public RemoteRequestHandler(Context context, SessionComponentFactory client) {
        this.context = context;
        this.client = client;
    }

    /**
     * The remote handler is set on the request only after the component exists, because the
     * component is created from a module that wraps that same request.
     */
    @Override
    public final Object execute(RequestTarget channel,
                                RequestConfig config, RequestEvent event) {
        RemoteRequest request =
                new RemoteRequest(config, (RemoteAdapter) event.adapter, 3);
        RequestArgs record = new RequestArgs(channel,
                config, event.requestId);
        RemoteRequestModule configfier = new RemoteRequestModule(request);
        SessionComponent onfig = this.client.create(record, configfier
        );
        request.handler = onfig.remoteHandler();
        RequestCallback session = (RequestCallback) event.callback;
        session.attach(onfig.listener());
        return onfig.result();
    }

    /**
     * Both RemoteException handlers only log, so a failed initialize or load returns normally and
     * the event gets no result from here.
     */
    @Override
    public final void dispatch(RequestTarget channel,
                               RequestConfig config, RequestEvent event) {
        try {
            RemoteAdapter session = (RemoteAdapter) event.adapter;
            session.initialize(config.initData);
            TargetInfo request = channel.info;
            int transLimitHeader =
                    ((TargetDetails) request.details).options.format;
            JSONObject parameter =
                    config.jsonData;
            try {
                // format 3 goes through the alternate load call
                if (transLimitHeader == 3) {
                    session.loadAlternate(config.payload, parameter.toString(), ((TargetDetails) request.details).parameters,
                            new wrapping.ObjectRef<>(context),
                            new ResultForwarder(event), (RemoteCallback) event.callback);
                    return;
                }
                session.load(config.payload, parameter.toString(), ((TargetDetails) request.details).parameters,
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
