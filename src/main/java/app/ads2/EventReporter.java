/*
 * Turns report events into strings by filtering their params and encoding the result. report then
 * hands each string to the sink's executor, wrapped in a DispatchRunnable of kind 1.
 */
package app.ads2;

import java.util.HashMap;

import common.DispatchRunnable;

public final class EventReporter implements Reporter {
    public final EventSink sink;
    public final ParamEncoder encoder;
    public final ParamFilter filter;

    public EventReporter(EventSink sink, ParamEncoder encoder, ParamFilter filter) {
        this.sink = sink;
        this.encoder = encoder;
        this.filter = filter;
    }

    @Override
    public final String format(ReportEvent event) {
        HashMap params = event.toParams();
        // The filter changes the map in place, so it must run before encoding for its changes to
        // reach the string.
        this.filter.apply(params);
        return this.encoder.encode(params);
    }

    @Override
    public final void report(ReportEvent event) {
        String message = format(event);
        EventSink sink = this.sink;
        DispatchRunnable task = new DispatchRunnable(sink, 1, message);
        sink.executor.execute(task);
    }
}
