/*
 * A signal task that calls its reflectively resolved static method with no arguments and passes
 * the returned String to the shared builder's message.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class AdIdTask extends SignalTask {
    public AdIdTask(TaskEnvironment environment, TaskMessageBuilder messageBuilder, int i) {
        super(environment, "tV0LU7DrA7iCf0C6Jd6FHxawHMuTsVT6LNt0TOb/cblXH7T5JtR+TGOIdFUS28/f", "1Bl17hQq0WWTvmWWEgdcU2HCh9GQdFF/nionC9ho0WU=", messageBuilder, i, 89);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The invoke happens before the lock is taken, so only the write to the builder is
        // synchronized.
        String str = (String) this.method.invoke(null);
        synchronized (this.builder) {
            MessageBuilder current = this.builder;
            current.copyOnWrite();
            com.google.android.gms.internal.ads.j.c0((com.google.android.gms.internal.ads.j) current.instance, str);
        }
    }
}
