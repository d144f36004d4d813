/*
 * Adapts a ScheduledExecutorService so that every scheduling call wraps its work in a task first.
 * The wrapped task goes to the delegate, and the caller gets back a ScheduledTaskFuture that pairs
 * the task with the delegate's future. All other executor methods go through
 * ForwardingExecutorService, which receives the same delegate in the constructor, so both paths
 * reach one underlying executor.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WrappedScheduledExecutor extends ForwardingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public WrappedScheduledExecutor(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // A plain Runnable is turned into a Callable that returns null, so the one-shot Runnable
        // and Callable paths share CallableTask and the future's result here is null.
        final CallableTask task = new CallableTask(Executors.callable(runnable, null));
        final ScheduledFuture future = delegate.schedule(task, delay, timeUnit);
        return new ScheduledTaskFuture(task, future);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        final CallableTask task = new CallableTask(callable);
        final ScheduledFuture future = delegate.schedule(task, delay, timeUnit);
        return new ScheduledTaskFuture(task, future);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        // Periodic scheduling wraps the Runnable in RunnableTask instead, and the same task
        // instance is handed to the delegate for every run.
        final RunnableTask task = new RunnableTask(runnable);
        final ScheduledFuture future = delegate.scheduleAtFixedRate(task, delay, period, timeUnit);
        return new ScheduledTaskFuture(task, future);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        final RunnableTask task = new RunnableTask(runnable);
        final ScheduledFuture future = delegate.scheduleWithFixedDelay(task, delay, period, timeUnit);
        return new ScheduledTaskFuture(task, future);
    }
}
