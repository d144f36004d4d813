/*
 * A signal task that invokes its reflectively resolved method with the environment context and
 * writes the Boolean result into the shared builder's message. The call passes 3 before the
 * invoke, then passes 2 when the result is true or 1 when it is false.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class AdIdFlagTask extends SignalTask {
    public AdIdFlagTask(TaskEnvironment environment, TaskMessageBuilder messageBuilder, int i) {
        super(environment, "7sn4HHbUg+T4b9n1KPrutL8tcrilMYlvs7RJQ5pmfB/1m2qwJzRoxivnCVXu/U+z", "apLnpmRDpCfdu10ORTmQ+sdRCmiB4EA8hGSHUeA9nD0=", messageBuilder, i, 48);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        synchronized (this.builder) {
            MessageBuilder current = this.builder;
            current.copyOnWrite();
            com.google.android.gms.internal.ads.j.k0((com.google.android.gms.internal.ads.j) current.instance, 3);
        }
        // The call runs outside the builder lock; only the builder writes are synchronized.
        boolean flagSet = ((Boolean) this.method.invoke(null, this.environment.context)).booleanValue();
        synchronized (this.builder) {
            // If the invoke throws, the exception propagates, and the value 3 written earlier
            // stays in the message.
            if (flagSet) {
                MessageBuilder enabledBuilder = this.builder;
                enabledBuilder.copyOnWrite();
                com.google.android.gms.internal.ads.j.k0((com.google.android.gms.internal.ads.j) enabledBuilder.instance, 2);
            } else {
                MessageBuilder disabledBuilder = this.builder;
                disabledBuilder.copyOnWrite();
                com.google.android.gms.internal.ads.j.k0((com.google.android.gms.internal.ads.j) disabledBuilder.instance, 1);
            }
        }
    }
}
