/*
 * Holds a JSON object together with its ResponseConfig in two final fields.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonPair {
    public final JSONObject json;
    public final ResponseConfig config;

    public JsonPair(JSONObject json, ResponseConfig config) {
        this.json = json;
        this.config = config;
    }
}
