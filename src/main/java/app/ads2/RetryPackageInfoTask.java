/*
 * Reads this app's package info and fetches a package signal result for it, then stores the result
 * on the owning SignalContext. It schedules a new task with the next attempt number when the
 * result is missing or fails its checks. Each attempt first sleeps attempt seconds, so a chain
 * starting at 0 waits 0, 1, 2, 3 and 4 seconds over at most five runs; attempt 4 and above never
 * reschedule. Retries go through the owner's executor and only while the owner's retryEnabled flag
 * is set.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class RetryPackageInfoTask implements Runnable {
    public final SignalContext owner;
    public final int attempt;

    public RetryPackageInfoTask(SignalContext owner, int attempt) {
        this.owner = owner;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        SignalContext owner = this.owner;
        int attempt = this.attempt;
        // An interruption cuts the wait short, and the attempt then proceeds at once.
        if (attempt > 0) {
            try {
                Thread.sleep(attempt * 1000);
            } catch (InterruptedException e) {
                // sleep interrupted
            }
        }
        com.google.android.gms.internal.ads.j result = null;
        try {
            PackageInfo packageInfo = owner.context.getPackageManager().getPackageInfo(owner.context.getPackageName(), 0);
            Context context = owner.context;
            String packageName = context.getPackageName();
            String versionCode = Integer.toString(packageInfo.versionCode);
            PackageSignalFetcher fetcher = new PackageSignalFetcher(context, packageName, versionCode);
            try {
                // Waits up to five seconds for the fetcher to queue a result. On timeout or
                // interruption, the fetcher's default result is used instead.
                result = (com.google.android.gms.internal.ads.j) fetcher.resultQueue.poll(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // poll interrupted
            }
            if (result == null) {
                result = PackageSignalFetcher.defaultResult();
            }
        } catch (Throwable ignored) {
            // the result stays unset
        }
        // The owner's value is overwritten on every attempt, including with null when the package
        // lookup or the fetch threw.
        this.owner.signalInfo = result;
        // retry while the result is missing or incomplete
        if (this.attempt < 4) {
            if (result == null) {
                retry();
            } else {
                // A retry is scheduled when any of these holds: h0() is false, w0() equals the
                // fixed constant, i0() is false, u0().z() is false, or u0().w() is -2. For
                // example, a result passing the first three checks, with z() true and w()
                // returning 5, ends the retries.
                boolean systemIdLow = !result.h0()
                    || result.w0().equals(
                        "0000000000000000000000000000000000000000000000000000000000000000"
                    )
                    || !result.i0();
                boolean limitEnabled = !systemIdLow && result.u0().z();
                boolean hasLimit =
                    !systemIdLow && result.u0().z() && result.u0().w() == -2;
                if (systemIdLow || !limitEnabled || hasLimit) {
                    retry();
                }
            }
        }
    }

    private void retry() {
        SignalContext owner = this.owner;
        // The retry is a new instance with the attempt plus one; this task's own fields stay
        // unchanged.
        int nextAttempt = this.attempt + 1;
        if (owner.retryEnabled) {
            Future future = owner.executor.submit(new RetryPackageInfoTask(owner, nextAttempt));
            if (nextAttempt == 0) {
                owner.retryFuture = future;
            }
        }
    }
}
