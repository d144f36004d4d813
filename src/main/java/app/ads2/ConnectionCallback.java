/*
 * Completes a CompletionSource from service client connection events: a connection yields the
 * client's service as the result, and a suspension yields an error.
 */
package app.ads2;

import android.os.DeadObjectException;

import client.ServiceClient;
import text.TextUtil;

public final class ConnectionCallback implements ServiceClient.ConnectionCallbacks {
    public final CompletionSource completionSource;
    public final ServiceHolder connectionHolder;

    public ConnectionCallback(ServiceHolder holder, CompletionSource completion) {
        this.connectionHolder = holder;
        this.completionSource = completion;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        RuntimeException runtimeException = new RuntimeException(TextUtil.concat("onConnectionSuspended: ", i));
        this.completionSource.setError(runtimeException);
    }

    @Override
    public final void onConnected() {
        try {
            // getService can throw DeadObjectException when the remote process has died; the
            // exception is handed to the completion as an error instead of escaping the callback.
            this.completionSource.setResult((HttpAssetsCacheProxy) this.connectionHolder.client.getService());
        } catch (DeadObjectException e) {
            this.completionSource.setError(e);
        }
    }
}
