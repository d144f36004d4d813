// Stand-in for Google Play services Tasks' com.google.android.gms.tasks.Task: a task that is already complete; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * The activity is ignored here; the real Task drops the listener when that activity stops.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        TaskExecutors.MAIN_THREAD.execute(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** Nothing here is ever cancelled, so the listener never runs. */
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return this;
    }
}
