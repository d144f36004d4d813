/*
 * Ignores the message data and asks the owning RenderedAd's controller to refresh.
 */
package app.ads2;

import java.util.Map;

public final class ProgressHandler implements MessageHandler {
    public final RenderedAd owner;

    public ProgressHandler(RenderedAd renderedAd) {
        this.owner = renderedAd;
    }

    @Override
    public final void handle(Object view, Map data) {
        AdView renderView = (AdView) view;
        this.owner.controller.refresh();
    }
}
