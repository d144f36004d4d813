/*
 * Client-side binder proxy: callers take a parcel stamped with the interface descriptor from
 * newParcelWithToken, write their arguments, then pass it with a transaction code to one of the
 * three transact methods. Each transact method recycles the request parcel, so callers must not
 * touch it afterwards. Checked binder failures escape undeclared through sneakyThrow.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactAndRead(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                // On a runtime error, including one rethrown by readException for a remote
                // failure, the reply is recycled here because it will never reach the caller.
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            // The reply is returned unrecycled and positioned after the exception header; the
            // caller reads results from it and must recycle it.
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void transactOneway(Parcel parcel, int code) throws RemoteException {
        try {
            // One-way calls pass no reply parcel and return without waiting for the remote side,
            // so remote exceptions are not reported.
            this.binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    public final void transactVoid(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                // The exception header is read only to surface remote failures; nothing is
                // returned, so the reply is recycled together with the request.
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel newParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
