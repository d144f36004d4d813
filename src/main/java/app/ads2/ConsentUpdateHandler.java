package app.ads2;

import org.json.JSONObject;

public final class ConsentUpdateHandler implements JsonMessageHandler {

    public final ConsentSource source;

    public ConsentUpdateHandler(ConsentSource source) {
        this.source = source;
    }

    @Override
    public final void handle(JSONObject jSONObject) {
        // A missing timestamp reads as 0.
        long optLong = jSONObject.optLong("timestamp");
        int i = 0;
        // The reset flag takes precedence over npa: reset gives -1, npa gives 1, neither gives 0.
        if (jSONObject.optBoolean("npa_reset")) {
            i = -1;
        } else if (jSONObject.optBoolean("npa")) {
            i = 1;
        }
        ((ConsentStore) this.source.target).update(i, optLong);
    }
}
