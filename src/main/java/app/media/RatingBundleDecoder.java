/*
 * Rebuilds an n3_2 rating from a Bundle and reads JSON through nb.a_2.a; d does nothing.
 */
package app.media;

import a5.h3_2;
import a5.n3_2;

import android.os.Bundle;
import android.util.JsonReader;

import app.media.b_2;

import java.io.IOException;

public final class RatingBundleDecoder implements b7.t_2.a_2, p0.f_2, a5.i_2.a_2, nb.a_2.a_3 {
    public RatingBundleDecoder() {}

    public RatingBundleDecoder(b_2.a_2 eventTime, d6.s_2 loadInfo, d6.v_2 mediaData) {}

    @Override
    public void b(Object obj) {
        ((b_2) obj).getClass();
    }

    @Override
    public Object c(JsonReader reader) throws IOException {
        return nb.a_2.a(reader);
    }

    @Override
    public void d() {}

    @Override
    public a5.i_2 e(Bundle bundle) {
        String str = n3_2.y;
        // The type stored under h3_2.u must be 2, checked through b7.a_2.b.
        b7.a_2.b(bundle.getInt(h3_2.u, -1) == 2);
        int intValue = bundle.getInt(n3_2.y, 5);
        float floatValue = bundle.getFloat(n3_2.z, -1.0f);
        // A float of -1, also the default when absent, picks the one-argument constructor: a
        // bundle with only 5 under y gives new n3_2(5).
        return floatValue == -1.0f ? new n3_2(intValue) : new n3_2(intValue, floatValue);
    }
}
