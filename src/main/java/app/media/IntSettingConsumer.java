/*
 * Callback holding an int from construction and passing it to a(int) of the b_2 it receives; other
 * arguments are dropped.
 */
package app.media;

import a5.b3_2;

import app.media.b_2;

public final class IntSettingConsumer implements b7.t_2.a_2 {
    public final int flag;

    public IntSettingConsumer(int flag, b3_2.d_2 first, b3_2.d_2 second, b_2.a_2 eventTime) {
        this.flag = flag;
    }

    @Override
    public final void b(Object obj) {
        b_2 self = (b_2) obj;
        self.getClass();
        self.a(this.flag);
    }
}
