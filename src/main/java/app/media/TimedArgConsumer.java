/*
 * Callback that casts its argument to b_2; its four constructor arguments are not kept.
 */
package app.media;

import app.media.b_2;

public final class TimedArgConsumer implements b7.t_2.a_2 {
    public TimedArgConsumer(b_2.a_2 eventTime, int eventClass, long beginTimeUs, long duration) {}

    @Override
    public final void b(Object obj) {
        ((b_2) obj).getClass();
    }
}
