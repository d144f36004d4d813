/*
 * Binder interface receiving one EventParcel per onEvent call.
 */
package app.ads2;

import android.os.IInterface;

public interface IAdEventListener extends IInterface {
    void onEvent(EventParcel event);
}
