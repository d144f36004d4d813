/*
 * Binder proxy bound to the HTTP assets cache service descriptor, adding no methods of its own.
 */
package app.ads2;

import android.os.IBinder;

public final class HttpAssetsCacheProxy extends RemoteServiceProxy {
    public HttpAssetsCacheProxy(IBinder service) {
        super(service, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
