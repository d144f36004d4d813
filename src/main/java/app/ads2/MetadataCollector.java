/*
 * collectBaseSignals builds the core map, and collectSignals extends it with identifier, device,
 * transport and visibility values. Each asynchronous signal task is read only if it has already
 * succeeded; otherwise a DEFAULT value is used, so collection never waits on a task. Each call to
 * collectSignals consumes the tracker's pending value, so successive calls report it only the
 * first time.
 */
package app.ads2;

import android.net.NetworkCapabilities;

import java.util.HashMap;

import tasks.SignalTask;

// Collects SDK, device, network, visibility and timing values into a signal map.
public final class MetadataCollector {
  public final SdkInfo sdkInfo;
  public final SignalSources queryInfo;
  public final ConnectivityInfo connectivity;
  public final DeviceInfo deviceInfo;

  public final NetworkCallbackHolder networkInfo;

  public final ViewabilityTracker volumeInfo;
  public final TimingInfo timingInfo;
  public final FingerprintInfo fingerprintInfo;

  public MetadataCollector(
    SdkInfoImpl sdkInfo, SignalSources queryInfo, ConnectivityInfo connectivity,
    DeviceInfo deviceInfo, NetworkCallbackHolder networkInfo, ViewabilityTracker volumeInfo,
    TimingInfo timingInfo, FingerprintInfo fingerprintInfo) {
      this.sdkInfo = sdkInfo;
      this.queryInfo = queryInfo;
      this.connectivity = connectivity;
      this.deviceInfo = deviceInfo;
      this.networkInfo = networkInfo;
      this.volumeInfo = volumeInfo;
      this.timingInfo = timingInfo;
      this.fingerprintInfo = fingerprintInfo;
  }

  /**
   * Returns the base map plus "gai", "did", "dst", "doo" and, when their sources are present,
   * "nt", "vs" and "vf".
   */
  public HashMap collectSignals() {
    HashMap baseSignals = this.collectBaseSignals();

    SignalTask adIdInfoFuture = this.queryInfo.deviceSignalsTask;
    this.queryInfo.deviceSignalsSource.getClass();
    com.google.android.gms.internal.ads.j adIdInfo = DeviceSignalsSource.DEFAULT;
    // isSuccessful does not block: if the task is still running or has failed, the DEFAULT device
    // signals are reported instead.
    if (adIdInfoFuture.isSuccessful()) {
      adIdInfo = (com.google.android.gms.internal.ads.j) adIdInfoFuture.getResult();
    }

    baseSignals.put("gai", this.sdkInfo.getAdId());
    baseSignals.put("did", adIdInfo.v0());
    baseSignals.put("dst", adIdInfo.j0() - 1);
    baseSignals.put("doo", adIdInfo.g0());

    // "nt" is omitted entirely when there is no callback holder, which is distinct from the value
    // -1 meaning unknown transport.
    if (this.networkInfo != null) {
      long transport;
      // Capabilities are read under the class lock. VPN is tested first, so a VPN carried over
      // Wi-Fi reports 2. Otherwise Wi-Fi gives 1 and cellular gives 0. Missing capabilities or any
      // other transport give -1.
      synchronized (NetworkCallbackHolder.class) {
        if (this.networkInfo.capabilities == null) {
          transport = -1;
        } else if (this.networkInfo.capabilities.hasTransport(4)) { // TRANSPORT_VPN
          transport = 2;
        } else if (this.networkInfo.capabilities.hasTransport(1)) { // TRANSPORT_WIFI
          transport = 1;
        } else if (this.networkInfo.capabilities.hasTransport(0)) { // TRANSPORT_CELLULAR
          transport = 0;
        } else {
          transport = -1;
        }
      }
      baseSignals.put("nt", transport);
    }

    if (this.volumeInfo != null) {
      // When the tracker is visible, "vs" is the elapsed interval; for example, start 1000 and end
      // 4500 give 3500. When not visible, it is -1.
      baseSignals.put("vs", this.volumeInfo.isVisible ? this.volumeInfo.endTime - this.volumeInfo.startTime : -1L);
      long pendingValue = this.volumeInfo.pendingValue;
      // reset after reading so the value is reported once
      this.volumeInfo.pendingValue = -1L;
      baseSignals.put("vf", pendingValue);
    }

    return baseSignals;
  }

  /**
   * Builds the fresh map shared by every collection: versions, app signal value, uptime, a stack
   * trace and optional timing pairs.
   */
  public HashMap collectBaseSignals() {
    HashMap signals = new HashMap();

    SignalTask intSignalsFuture = this.queryInfo.appSignalsTask;
    this.queryInfo.appSignalsSource.getClass();
    com.google.android.gms.internal.ads.j intSignals = AppSignalsSource.DEFAULT;
    // As with the device task, an unfinished or failed app signals task falls back to DEFAULT.
    if (intSignalsFuture.isSuccessful()) {
      intSignals = (com.google.android.gms.internal.ads.j) intSignalsFuture.getResult();
    }

    signals.put("v", this.sdkInfo.getVersion());
    signals.put("gms", this.sdkInfo.getServicesVersion());
    signals.put("int", intSignals.w0());
    signals.put("up", this.deviceInfo.uptime);
    // A new Throwable captures the call stack at the moment of collection.
    signals.put("t", new Throwable());
    // The eight current and previous timing keys are added only when timing info exists.
    if (this.timingInfo != null) {
      signals.put("tcq", this.timingInfo.currentQuery);
      signals.put("tpq", this.timingInfo.previousQuery);
      signals.put("tcv", this.timingInfo.currentView);
      signals.put("tpv", this.timingInfo.previousView);
      signals.put("tchv", this.timingInfo.currentHiddenView);
      signals.put("tphv", this.timingInfo.previousHiddenView);
      signals.put("tcc", this.timingInfo.currentClick);
      signals.put("tpc", this.timingInfo.previousClick);
    }

    return signals;
  }
}
