/*
 * Turns a consent JSON message into an NPA state plus timestamp and stores both through the
 * source's target; npa_reset wins, so both flags true give -1, npa alone gives 1, neither gives 0.
 */
package app.ads2;

import org.json.JSONObject;

public final class ConsentUpdateHandler implements JsonMessageHandler {

    public final ConsentSource source;

    public ConsentUpdateHandler(ConsentSource source) {
        this.source = source;
    }

    @Override
    public final void handle(JSONObject json) {
        // A missing timestamp reads as 0.
        long timestamp = json.optLong("timestamp");
        int npaState = 0;
        if (json.optBoolean("npa_reset")) {
            npaState = -1;
        } else if (json.optBoolean("npa")) {
            npaState = 1;
        }
        ((ConsentStore) this.source.target).update(npaState, timestamp);
    }
}
