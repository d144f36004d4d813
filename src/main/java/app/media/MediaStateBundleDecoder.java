/*
 * Rebuilds an e6.b_2.a_2 state object from a Bundle: it reads two longs, two ints, a Uri list, an
 * int array, a long array and a boolean under e6.b_2.a_2's keys, then passes them to the
 * constructor. The b callback only casts its argument to b_2.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import app.media.b_2;

import java.util.ArrayList;

public final class MediaStateBundleDecoder implements b7.t_2.a_2, a5.i_2.a_2 {
    public MediaStateBundleDecoder() {}

    public MediaStateBundleDecoder(b_2.a_2 eventTime, d6.s_2 loadInfo, d6.v_2 mediaData) {}

    @Override
    public void b(Object obj) {
        ((b_2) obj).getClass();
    }

    @Override
    public a5.i_2 e(Bundle bundle) {
        long longValue = bundle.getLong(e6.b_2.a_2.C);
        int intValue = bundle.getInt(e6.b_2.a_2.D);
        int secondIntValue = bundle.getInt(e6.b_2.a_2.J);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(e6.b_2.a_2.E);
        int[] intArray = bundle.getIntArray(e6.b_2.a_2.F);
        long[] longArray = bundle.getLongArray(e6.b_2.a_2.G);
        long secondLongValue = bundle.getLong(e6.b_2.a_2.H);
        boolean flag = bundle.getBoolean(e6.b_2.a_2.I);
        // Missing arrays and a missing list become empty ones, so the constructor never gets null
        // for them; absent scalar keys read as 0 or false by Bundle defaults.
        int[] ints = intArray != null ? intArray : new int[0];
        if (parcelableArrayList == null) {
            parcelableArrayList = new ArrayList(0);
        }
        Uri[] uris = (Uri[]) parcelableArrayList.toArray(new Uri[0]);
        if (longArray == null) {
            longArray = new long[0];
        }
        e6.b_2.a_2 state = new e6.b_2.a_2(longValue, intValue, secondIntValue, ints, uris, longArray, secondLongValue, flag);
        return state;
    }
}
