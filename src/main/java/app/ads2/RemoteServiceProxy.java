package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Sends a two-way call and returns the reply, which the caller must recycle; the request
     * parcel is always recycled.
     */
    public final Parcel transactAndRead(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, parcelObtain, 0);
                // Rethrows an exception written by the remote side.
                parcelObtain.readException();
            } catch (RuntimeException e) {
                // The reply is recycled only on failure, because on success it is returned.
                parcelObtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return parcelObtain;
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException pass through undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public final void transactOneway(Parcel parcel, int i) throws RemoteException {
        try {
            // Flag 1 makes the call one-way, so no reply parcel is used.
            this.binder.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public final void transactVoid(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
            } finally {
                parcel.recycle();
                // Both parcels are recycled because no reply is returned.
                parcelObtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel newParcelWithToken() {
        Parcel parcelObtain = Parcel.obtain();
        // Every request begins with the interface descriptor.
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
