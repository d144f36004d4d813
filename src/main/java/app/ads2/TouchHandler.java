package app.ads2;

import java.util.Map;

/**
 * Records a touch from string parameters "tx", "ty" and "td".
 */
public final class TouchHandler implements MessageHandler {
    public static final TouchHandler INSTANCE = new TouchHandler();

    @Override
    public final void handle(Object interfaces, Map data) {
        AdWebView renderView = (AdWebView) interfaces;
        HandlerBase service = MessageHandlers.DEFAULT;
        String x = (String) data.get("tx");
        String y = (String) data.get("ty");
        String downTime = (String) data.get("td");
        // Any missing or non-integer value aborts the whole touch. A null string also throws
        // NumberFormatException.
        try {
            int x2 = Integer.parseInt(x);
            int y2 = Integer.parseInt(y);
            int downTime2 = Integer.parseInt(downTime);
            ClickSignals view = renderView.getClickSignals();
            // Touches are dropped when the view has no click signals.
            if (view != null) {
                view.collector.recordTouch(x2, y2, downTime2);
            }
        } catch (NumberFormatException e) {
            AdLog.warn("Could not parse touch parameters from gmsg.");
        }
    }
}
