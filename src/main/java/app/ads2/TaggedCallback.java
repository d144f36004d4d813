/*
 * Serves several callback interfaces, and the meaning of payload depends on the method called: a
 * message or error for dispatch, a config value for attach, an adapter wrapper for getAdInfo, and
 * a click reporter for deliver. kind matters only to dispatch.
 */
package app.ads2;

import java.util.ArrayList;

public final class TaggedCallback
    implements AdInfoSource, ListenerAction, ResultCallback, ConfigStep, PayloadHandler {
  public final int kind;
  public final Object payload;

  /**
   * The default instance is kind 1 carrying a fixed string, so dispatch hands it to a
   * MessageListener.
   */
  public TaggedCallback() {
    this.kind = 1;
    this.payload = "MalformedJson";
  }

  public TaggedCallback(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void dispatch(Object listener) {
      switch (kind) {
          case 1 -> {
              String message = (String) payload;
              ((MessageListener) listener).onMessage(message);
          }
          // Every kind other than 1 lands here, with payload cast to ErrorInfo.
          default -> {
              client.ErrorInfo payloadError = (client.ErrorInfo) payload;
              ((client.ErrorListener) listener).onError(payloadError);
          }
      }
  }

  @Override
  public final void onError(Throwable t) {}

  @Override
  public final void attach(ConfigBuilder callback) {
    callback.apply((com.google.android.gms.internal.ads.v_2) payload);
  }

  @Override
  public final client.AdInfo getAdInfo() throws AdapterException {
    AdapterWrapper wrapper = (AdapterWrapper) payload;
    // Fails with NullPointerException before the try if payload is null.
    wrapper.getClass();
    try {
      return wrapper.adapter.getInfo();
    } catch (Throwable t) {
      // Any failure from the adapter, unchecked ones included, comes back wrapped in
      // AdapterException.
      throw new AdapterException(t);
    }
  }

  @Override
  public final void deliver(Object value) {
    String signal = (String) value;
    ClickReporter reporter = (ClickReporter) payload;
    PingSender pingSender = reporter.pingSender;
    UrlBuilder urlBuilder = reporter.urlBuilder;
    RequestKey requestKey = reporter.requestKey;
    RequestInfo requestInfo = reporter.requestInfo;
    ArrayList urls = urlBuilder.buildUrls(requestKey, requestInfo, false, "", signal, requestInfo.urls);
    // Uses mode 2 when the settings check for the reporter's context passes, otherwise mode 1;
    // every URL is sent with that same mode.
    int mode = 1;
    if (true == runtime.Services.INSTANCE.settings.isEnabled(reporter.context)) {
      mode = 2;
    }
    pingSender.getClass();
    for (String url : (ArrayList<String>) urls) {
      pingSender.send(url, mode);
    }
  }
}
