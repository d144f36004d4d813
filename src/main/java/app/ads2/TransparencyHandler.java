/*
 * Reads transparency settings from a message into the shared TransparencyState, then sets the
 * view's background to match.
 */
package app.ads2;

import java.util.Map;

public final class TransparencyHandler implements MessageHandler {
    public final TransparencyState state;

    public TransparencyHandler(TransparencyState state) {
        this.state = state;
    }

    @Override
    public final void handle(Object view, Map data) {
        AdView renderView = (AdView) view;
        // Only the exact string "1" means true; a missing key or any other value means false.
        boolean transparencyEnabled = "1".equals(data.get("transparentBackground"));
        boolean blur = "1".equals(data.get("blur"));
        float radius = 0.0F;
        try {
            if (data.get("blurRadius") != null) {
                // A missing or unparseable radius leaves 0.0, the latter also logged.
                radius = Float.parseFloat((String) data.get("blurRadius"));
            }
        } catch (NumberFormatException e) {
            AdLog.log(6);
        }
        TransparencyState target = this.state;
        // Background and initialized are set under one lock, blur and radius under a second,
        // separate one.
        synchronized (target) {
            target.transparentBackground = transparencyEnabled;
            target.initialized.set(true);
        }
        TransparencyState target2 = this.state;
        synchronized (target2) {
            target2.blur = blur;
            target2.blurRadius = radius;
        }
        renderView.setTransparentBackground(transparencyEnabled);
    }
}
