/*
 * Provider whose result depends on an integer kind. Kind 0 builds a consent update handler from a
 * client obtained for the module's context. Kinds 1 and 2 wrap the shared background executor in
 * different task runners. Any other kind returns a StorageModule's stored instance.
 */
package app.ads2;

import inject.Checks;

public final class ComponentFactory implements Provider {
  public final int kind;
  public final Object source;

  public ComponentFactory(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        // For kind 0, source must be a ConsentModule; for the default branch it must be a
        // StorageModule. Any other type throws ClassCastException.
        ClientHandle client = ClientFactory.forContext(((ContextModule) ((ConsentModule) (ScopedProvider) this.source).contextModule).provideContext()).getClient();
        return new ConsentUpdateHandler(client);
      case 1:
        BackgroundExecutor tasksExecutor = AdExecutors.backgroundExecutor;
        Checks.checkNotNull(tasksExecutor);
        return new BackgroundTaskRunner(tasksExecutor);
      case 2:
        BackgroundExecutor signalsExecutor = AdExecutors.backgroundExecutor;
        Checks.checkNotNull(signalsExecutor);
        return new SignalTaskRunner(signalsExecutor);
      default:
        return ((StorageModule) this.source).instance;
    }
  }
}
