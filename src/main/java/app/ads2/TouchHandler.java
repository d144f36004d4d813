/*
 * Parses tx, ty and td from a message as integers and records them as a touch on the view's
 * click-signal collector, when the view has click signals.
 */
package app.ads2;

import java.util.Map;

public final class TouchHandler implements MessageHandler {
    public static final TouchHandler INSTANCE = new TouchHandler();

    @Override
    public final void handle(Object view, Map data) {
        AdWebView renderView = (AdWebView) view;
        HandlerBase service = MessageHandlers.DEFAULT;
        String xParam = (String) data.get("tx");
        String yParam = (String) data.get("ty");
        String downTimeParam = (String) data.get("td");
        // A missing or non-integer value, such as "12.5", makes parseInt throw, so nothing is
        // recorded and a warning is logged.
        try {
            int x = Integer.parseInt(xParam);
            int y = Integer.parseInt(yParam);
            int downTime = Integer.parseInt(downTimeParam);
            ClickSignals clickSignals = renderView.getClickSignals();
            if (clickSignals != null) {
                clickSignals.collector.recordTouch(x, y, downTime);
            }
        } catch (NumberFormatException e) {
            AdLog.warn("Could not parse touch parameters from gmsg.");
        }
    }
}
