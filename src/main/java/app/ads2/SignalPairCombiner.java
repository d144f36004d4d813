/*
 * Produces the listener set for a signal source: empty when the JSON provider yields null,
 * otherwise one ExecutorListener binding the source to the shared task executor.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SignalPairCombiner implements ValueFactory {

    public final ValueSource sourceProvider;

    public final ValueSource jsonProvider;

    public SignalPairCombiner(ValueSource sourceProvider, ValueSource jsonProvider) {
        this.sourceProvider = sourceProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        // The source is fetched on every call, even when the empty set is returned.
        SignalSource signalSource = (SignalSource) this.sourceProvider.get();
        TaskExecutor executor = TaskExecutors.SHARED;
        checks.Nulls.require(executor);
        Set set;
        if ((JSONObject) this.jsonProvider.get() == null) {
            // Both branches return an immutable set, so callers cannot add to the result.
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new ExecutorListener(signalSource, executor));
        }
        checks.Nulls.require(set);
        return set;
    }
}
