/*
 * Receives a named instruction with its payload, as either a Map or a JSONObject.
 */
package app.ads2;

import java.util.Map;

import org.json.JSONObject;

public interface AdMessageListener {
    void onEventMap(String instructions, Map jsonInput);
    void onEventJson(String instructions, JSONObject jsonInput);
}
