/*
 * Records an interaction on a weakly held AdRenderer and, in debug mode, updates its activity
 * tracker, capturing it as well when the message has a non-empty sccg value.
 */
package app.ads2;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakRefHandler implements MessageHandler {
    public final WeakReference ref;

    public WeakRefHandler(AdRenderer renderer) {
        this.ref = new WeakReference(renderer);
    }

    @Override
    public final void handle(Object view, Map data) {
        AdRenderer renderer = (AdRenderer) this.ref.get();
        // Once the renderer has been collected the message is ignored.
        if (renderer == null) {
            return;
        }
        renderer.tracker.recordInteraction();
        BooleanFlag key = Flags.DEBUG_MODE;
        boolean debugMode = ((Boolean) app.client.ClientSettings.INSTANCE.flags.get(key)).booleanValue();
        if (debugMode) {
            ActivityTracker debugHandler = renderer.debugHandler;
            debugHandler.update();
            CharSequence debugData = (CharSequence) data.get("sccg");
            if (!TextUtils.isEmpty(debugData)) {
                debugHandler.capture();
            }
        }
    }
}
