/*
 * Supplies an ad info parcel, or fails with AdLoadException.
 */
package app.ads2;

import client.AdInfoParcel;

public interface AdInfoProvider {
    AdInfoParcel getAdInfo() throws AdLoadException;
}
