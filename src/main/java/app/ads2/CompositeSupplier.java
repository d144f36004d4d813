/*
 * Builds a fresh CompositeSignalSource on every get() call from the primary ad executor and the
 * current values of three injected sources.
 */
package app.ads2;

public final class CompositeSupplier implements ValueFactory {
    public final ValueSource signalSource;
    public final ValueSource orderSource;
    public final ValueSource extraSource;

    public CompositeSupplier(ValueSource signalSource, ValueSource orderSource, ValueSource extraSource) {
        this.signalSource = signalSource;
        this.orderSource = orderSource;
        this.extraSource = extraSource;
    }

    @Override
    public final Object get() {
        // The executor is checked before any source is queried, so a null executor fails before
        // the three get() calls run. Each source value is cast to the type CompositeSignalSource
        // takes, and a value of another type throws ClassCastException.
        ManagedExecutor executor = AdExecutors.PRIMARY;
        util.Checks.checkNotNull(executor);
        return new CompositeSignalSource(
            executor,
            (SignalCollector) this.signalSource.get(),
            (OrderCoordinator) this.orderSource.get(),
            (ExtraSignalProvider) this.extraSource.get()
        );
    }
}
