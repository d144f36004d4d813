package app.ads2;

import java.util.ArrayList;

/**
 * One class for several callback roles; kind and the runtime type of payload decide which methods
 * are valid.
 */
public final class TaggedCallback
    implements AdInfoSource, ListenerAction, ResultCallback, ConfigStep, PayloadHandler {
  public final int kind;
  public final Object payload;

  public TaggedCallback() {
    this.kind = 1;
    // The no-argument form is kind 1 with a fixed string payload, so dispatch sends that string as
    // a message.
    this.payload = "MalformedJson";
  }

  public TaggedCallback(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void dispatch(Object obj) {
      // Kind 1 expects a string payload; every other kind expects error info and an error
      // listener.
      switch (kind) {
          case 1 -> {
              String payloadPath = (String) payload;
              ((MessageListener) obj).onMessage(payloadPath);
          }
          default -> {
              client.ErrorInfo payloadError = (client.ErrorInfo) payload;
              ((client.ErrorListener) obj).onError(payloadError);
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
    AdapterWrapper router = (AdapterWrapper) payload;
    // Throws a null pointer exception early if the payload is null.
    router.getClass();
    try {
      return router.adapter.getInfo();
    } catch (Throwable t) {
      throw new AdapterException(t);
    }
  }

  @Override
  public final void deliver(Object obj) {
    String signal = (String) obj;
    ClickReporter engine = (ClickReporter) payload;
    PingSender fetcher = engine.pingSender;
    UrlBuilder builder = engine.urlBuilder;
    RequestKey macroMap = engine.requestKey;
    RequestInfo appInfo = engine.requestInfo;
    // Builds the ping URLs from the request key and info for this signal.
    ArrayList allowed = builder.buildUrls(macroMap, appInfo, false, "", signal, appInfo.urls);
    int mode = 1;
    // Mode 2 is used only when the settings check is enabled for this context; otherwise mode 1.
    if (true == runtime.Services.INSTANCE.settings.isEnabled(engine.context)) {
      mode = 2;
    }
    fetcher.getClass();
    // One ping is sent per built URL; an empty list sends nothing.
    for (String url : (ArrayList<String>) allowed) {
      fetcher.send(url, mode);
    }
  }
}
