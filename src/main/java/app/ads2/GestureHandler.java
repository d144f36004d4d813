/*
 * Reads the "gesture" entry of a message map and sets the controller's gesture. "shake" maps to
 * SHAKE, "flick" to FLICK, and any other non-empty value to NONE.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;

public final class GestureHandler implements MapFiller {
    public final GestureController controller;

    public GestureHandler(GestureController controller) {
        this.controller = controller;
    }

    @Override
    public final void fill(HashMap map) {
        int gestureIndex;
        String gesture = (String) map.get("gesture");
        // A null or empty gesture returns early without calling the controller.
        if (TextUtils.isEmpty(gesture)) {
            return;
        }
        // Each hashCode branch is confirmed with equals, so a different string with a matching
        // hash still maps to NONE.
        int hashCode = gesture.hashCode();
        if (hashCode == 97520651) {
            if (gesture.equals("flick")) {
                gestureIndex = 1;
            } else {
                gestureIndex = -1;
            }
        } else if (hashCode == 109399814 && gesture.equals("shake")) {
            gestureIndex = 0;
        } else {
            gestureIndex = -1;
        }
        this.controller.setGesture(gestureIndex != 0 ? gestureIndex != 1 ? GestureType.NONE : GestureType.FLICK : GestureType.SHAKE, true);
    }
}
