/*
 * Runs one of two jobs chosen by kind: it either forwards a String message to a forwarder's
 * receiver, or runs a Callable and completes a TaskCompletion with its result or failure. The
 * target and payload must have the types that the kind expects, or the casts throw.
 */
package app.ads2;

import java.util.concurrent.Callable;

import tasks.TaskCompletion;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Kind 0 forwards a message; any other kind runs the callable and completes the task with its outcome.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MessageForwarder forwarder = (MessageForwarder) this.target;
                String message = (String) this.payload;
                forwarder.receiver.handle(message);
                return;
            default:
                // Exceptions reach the completion unchanged, while any other Throwable, such as an
                // Error, is first wrapped in a RuntimeException.
                try {
                    ((TaskCompletion) this.target).setResult(((Callable) this.payload).call());
                } catch (Exception e) {
                    ((TaskCompletion) this.target).setException(e);
                } catch (Throwable th) {
                    ((TaskCompletion) this.target).setException(new RuntimeException(th));
                }
                return;
        }
    }
}
