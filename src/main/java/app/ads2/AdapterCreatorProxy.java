/*
 * Binder proxy for the adapter-creator service named by the descriptor string. Each method puts
 * the adapter name in a parcel from newParcelWithToken, runs a transaction with code 1 to 4, reads
 * the reply and recycles it. Codes 1 and 3 return a binder as a MediationAdapter or RtbAdapter,
 * and codes 2 and 4 return a boolean.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdapterCreatorProxy extends RemoteServiceProxy implements AdapterCreator {
    public AdapterCreatorProxy(IBinder service) {
        super(service, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final MediationAdapter newMediationAdapter(String adapter) {
        Parcel parcel = newParcelWithToken();
        parcel.writeString(adapter);
        parcel = transactAndRead(parcel, 1);
        MediationAdapter result = null;
        // A null binder in the reply yields null; otherwise the local implementation is used when
        // queryLocalInterface finds one in this process, and MediationAdapterProxy wraps the
        // binder when it does not.
        IBinder cachedBinder = parcel.readStrongBinder();
        if (cachedBinder == null) {
            result = null;
        } else {
            IInterface ifaceInstance = cachedBinder
                    .queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            if (ifaceInstance instanceof MediationAdapter) {
                result = (MediationAdapter) ifaceInstance;
            } else {
                result = new MediationAdapterProxy(cachedBinder);
            }
        }
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isSupported(String adapter) {
        Parcel parcel = newParcelWithToken();
        parcel.writeString(adapter);
        parcel = transactAndRead(parcel, 2);
        ClassLoader loader = ParcelHelper.CLASS_LOADER;
        // Any nonzero int in the reply means true; 0 means false.
        boolean result = (parcel.readInt() != 0);
        parcel.recycle();
        return result;
    }

    @Override
    public final RtbAdapter newRtbAdapter(String adapter) {
        Parcel parcel = newParcelWithToken();
        parcel.writeString(adapter);
        parcel = transactAndRead(parcel, 3);
        RtbAdapter result = null;
        IBinder cachedBinder = parcel.readStrongBinder();
        int defaultValue = RtbAdapterStub.defaultValue;
        // Same resolution as newMediationAdapter, with RtbAdapterProxy as the cross-process
        // wrapper.
        if (cachedBinder == null) {
            result = null;
        } else {
            IInterface ifaceInstance =
                    cachedBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
            if (ifaceInstance instanceof RtbAdapter) {
                result = (RtbAdapter) ifaceInstance;
            } else {
                result = new RtbAdapterProxy(cachedBinder);
            }
        }
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isSupportedExtra(String adapter) {
        Parcel parcel = newParcelWithToken();
        parcel.writeString(adapter);
        parcel = transactAndRead(parcel, 4);
        ClassLoader loader = ParcelHelper.CLASS_LOADER;
        boolean result = (parcel.readInt() != 0);
        parcel.recycle();
        return result;
    }


}
