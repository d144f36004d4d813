/*
 * Pairs a JSONObject with the JsonSource it belongs to; both fields are final.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonResult {
    public final JSONObject json;
    public final JsonSource source;

    public JsonResult(JsonSource source, JSONObject json) {
        this.json = json;
        this.source = source;
    }
}
