/*
 * Signal source of type 15 that yields a ConditionalSignal only when its config carries a
 * non-empty value.
 */
package app.ads2;

public final class ConditionalFetcher implements SignalSource {
    public final FetchConfig config;

    public ConditionalFetcher(FetchConfig config) {
        this.config = config;
    }

    @Override
    public final int getSignalType() {
        return 15;
    }

    @Override
    public final AsyncResult collect() {
        FetchConfig config = this.config;
        ConditionalSignal signal = null;
        // A null config, a null value or an empty value each give an already-completed result
        // holding null instead of a signal.
        if (config != null && config.value != null && !config.value.isEmpty()) {
            signal = new ConditionalSignal(this);
        }
        return common.ResultUtils.immediate(signal);
    }
}
