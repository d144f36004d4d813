/*
 * Stops a managed host view in a fixed order and then returns a freshly built ReportClient from
 * its owning component as the callback's result.
 */
package app.ads2;

public final class ShutdownAction implements ShutdownCallback {
  public final HostView host;
  public final AdSettings settings;
  public final BaseComponent owner;

  public ShutdownAction(ManagedHostView host, AdSettings settings, BaseComponent owner) {
    this.host = host;
    this.settings = settings;
    this.owner = owner;
  }

  @Override
  public final Object apply(Object reason) {
    // The extended shutdown runs first, and only when the settings enable it; stopContent and
    // onPause run in every case.
    if (settings.extendedShutdown) {
      host.runExtendedShutdown();
    }

    host.stopContent();
    host.onPause();
    // Calls the owning component, so a new ReportClient is assembled on each invocation.
    return owner.buildReportClient();
  }
}
