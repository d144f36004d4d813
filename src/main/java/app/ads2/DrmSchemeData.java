/*
 * Parcelable value describing one DRM scheme: a UUID, an optional MIME type, a license URL and a
 * byte payload. writeToParcel writes two longs for the UUID, then the MIME type, license URL and
 * bytes, and the parcel constructor reads them back in that same order. Equality compares all four
 * fields, with the payload compared by content.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new DrmSchemeDataCreator();
    /**
     * Zero means not yet computed; hashCode fills this in lazily, and a real hash of zero is
     * recomputed on every call.
     */
    public int cachedHash;
    public final UUID uuid;
    public final String mimeType;
    public final String licenseUrl;
    public final byte[] data;

    public DrmSchemeData(Parcel parcel) {
        // The high bits are read first, matching writeToParcel.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        String licenseUrl = parcel.readString();
        int level = PlatformUtil.sdkLevel;
        this.licenseUrl = licenseUrl;
        this.data = parcel.createByteArray();
    }

    public DrmSchemeData(UUID uuid, String licenseUrl, byte[] data) {
        // Rejects a null UUID with NullPointerException; this constructor always leaves mimeType
        // null.
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = null;
        this.licenseUrl = licenseUrl;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmSchemeData drmSchemeData = (DrmSchemeData) obj;
        String otherMimeType = drmSchemeData.mimeType;
        return PlatformUtil.areEqual(this.mimeType, otherMimeType) && PlatformUtil.areEqual(this.licenseUrl, drmSchemeData.licenseUrl) && PlatformUtil.areEqual(this.uuid, drmSchemeData.uuid) && Arrays.equals(this.data, drmSchemeData.data);
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHash;
        if (hash == 0) {
            // A null MIME type contributes zero, while the UUID must be non-null because its
            // hashCode is called directly.
            int partialHash = (this.uuid.hashCode() * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode());
            hash = Arrays.hashCode(this.data) + hashing.HashUtils.combine(this.licenseUrl, partialHash * 31, 31);
            this.cachedHash = hash;
        }
        return hash;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeString(this.licenseUrl);
        parcel.writeByteArray(this.data);
    }
}
