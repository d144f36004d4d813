/*
 * Event callback that stores up to two references as Objects. A lone AeadPrimitive goes into first
 * and a lone KeyedPrimitive into second, leaving the other field null. A request context with a
 * response handler fills both.
 */
package app.ads2;

public final class ResultHolder implements EventCallback {

    public final Object first;
    public final Object second;

    public ResultHolder(AeadPrimitive key) {
        this.first = key;
        this.second = null;
    }

    public ResultHolder(KeyedPrimitive key) {
        this.first = null;
        this.second = key;
    }

    public ResultHolder(RequestContext context, ResponseHandler responseHandler) {
        this.first = context;
        this.second = responseHandler;
    }

    @Override
    public final void onEvent(Object caller) {
        // A caller that is not an EventPayload throws ClassCastException here.
        EventPayload payload = (EventPayload) caller;
    }
}
