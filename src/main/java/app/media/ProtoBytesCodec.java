/*
 * Serializes a zc.i_2 message into an exactly sized byte array, rebuilds a d6.y0_2 from a Bundle
 * holding a string and a k1_2 list, and builds RemoteExceptions after passing a type code to
 * z20.g.
 */
package app.media;

import android.os.Bundle;
import android.os.RemoteException;

import app.media.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

import app.ads2.z20;

public final class ProtoBytesCodec implements b7.t_2.a_2, a5.i_2.a_2, m4.e_2 {
    public ProtoBytesCodec() {}

    public ProtoBytesCodec(b_2.a_2 eventTime, long id) {}

    /**
     * z20.g receives the type first; the exception is returned, not thrown, so callers must throw
     * it themselves.
     */
    public static RemoteException createRemoteException(int exceptionType) {
        z20.g(exceptionType);
        return new RemoteException();
    }

    @Override
    public Object apply(Object input) {
        zc.i_2 message = (zc.i_2) input;
        int size;
        message.getClass();
        try {
            // The buffer is sized from f(null), so any space left unwritten after l means the
            // computed size and the written output disagree.
            size = message.f(null);
            byte[] buffer = new byte[size];
            Logger logger = nd.d_2.b;
            nd.d_2.a_2 stream = new nd.d_2.a_2(buffer, size);
            message.l(stream);
            if (stream.Z() != 0) {
                IllegalStateException exception = new IllegalStateException("Did not write as much data as expected.");
                throw exception;
            }
            return buffer;
        } catch (IOException e) {
            String tag = "byte array";
            // The IOException is rethrown unchecked, with a message built by n from the label.
            tag = message.n(tag);
            throw new RuntimeException(tag, e);
        }
    }

    @Override
    public void b(Object obj) {
        ((b_2) obj).getClass();
    }

    @Override
    public a5.i_2 e(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(d6.y0_2.z);
        qa.q_2 items;
        // Without a stored list, qa.l0_2.y is used instead; the name read below defaults to an
        // empty string.
        if (parcelableArrayList == null) {
            qa.s_2.b_2 ignored = qa.s_2.v;
            items = qa.l0_2.y;
        } else {
            items = b7.c_2.a(a5.k1_2.J0, parcelableArrayList);
        }
        String string = bundle.getString(d6.y0_2.A, "");
        return new d6.y0_2(string, (a5.k1_2[]) items.toArray(new a5.k1_2[0]));
    }
}
