/*
 * Callback that casts its argument to b_2; constructor arguments go unused.
 */
package app.media;

import app.media.b_2;

public final class IntArgConsumer implements b7.t_2.a_2 {
    public IntArgConsumer(b_2.a_2 eventTime, int value) {}

    @Override
    public final void b(Object obj) {
        ((b_2) obj).getClass();
    }
}
