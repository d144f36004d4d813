/*
 * Declares the IInterface contract for initializing with a wrapped object and a callback, setting
 * client options and reading response info.
 */
package app.ads2;

import android.os.IInterface;

import client.ClientOptions;
import client.ResponseInfoParcel;
import wrappers.ObjectWrapper;

public interface AdBinderInterface extends IInterface {
    void initialize(ObjectWrapper wrapper, InitCallback callback);

    void setOptions(ClientOptions options);

    ResponseInfoParcel getResponseInfo();
}
