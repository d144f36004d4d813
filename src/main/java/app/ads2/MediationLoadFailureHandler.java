/*
 * Reports a mediation adapter's load failure: a debug log names the adapter's class with the
 * error's code, message and domain, then the listener is told three ways, with the error parcel,
 * with message and code, and with code alone.
 */
package app.ads2;

import android.os.RemoteException;

public final class MediationLoadFailureHandler implements app.mediation.LoadCallback {
    public final MediationAdapterWrapper adapterHolder;
    public final MediationListener listener;

    public MediationLoadFailureHandler(MediationAdapterWrapper adapterHolder, MediationListener listener) {
        this.adapterHolder = adapterHolder;
        this.listener = listener;
    }

    @Override
    public final void onFailure(app.errors.LoadError error) {
        MediationListener listener = this.listener;
        try {
            String adapterName = adapterHolder.adapter.getClass().getCanonicalName();
            int code = error.code;
            String message = error.message;
            String domain = error.domain;

            String errorMessage = (adapterName + "failed to load mediation ad: ErrorCode = " + code
                    + ". ErrorMessage = " + message + ". ErrorDomain = " + domain);

            AdLog.debug(errorMessage);
            // The calls run in this order; a RemoteException from any of them skips the rest and
            // is logged at level 6 without the message.
            listener.onFailedWithError(error.toParcel());
            listener.onFailedWithMessage(error.message, error.code);
            listener.onFailedWithCode(error.code);
        } catch (RemoteException err) {
            AdLog.log(6);
        }
    }
}
