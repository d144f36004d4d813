/*
 * When loading finishes, posts a message of type htmlLoaded, carrying the id read from the stored
 * params, through the owner's bridge.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public final class HtmlLoadedNotifier implements LoadListener {
    public final Map params;
    public final HtmlMessenger owner;

    public HtmlLoadedNotifier(HtmlMessenger owner, Map params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onLoaded(boolean loaded) {
        HtmlMessenger owner = this.owner;
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        // A non-String id throws ClassCastException; a missing one is sent as null.
        hashMap.put("id", (String) this.params.get("id"));
        owner.bridge.post(hashMap);
    }
}
