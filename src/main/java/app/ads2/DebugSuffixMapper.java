/*
 * Maps a RequestInfo to its id: a null or empty id gives "", and a non-empty one is replaced by a
 * fixed placeholder when ad debugging is on.
 */
package app.ads2;

import android.text.TextUtils;

public final class DebugSuffixMapper implements ShutdownCallback {
    public static final DebugSuffixMapper INSTANCE = new DebugSuffixMapper();

    @Override
    public final Object apply(Object client) {
        RequestInfo adRequestHolder = (RequestInfo) client;
        String suffix = adRequestHolder.id;
        suffix = TextUtils.isEmpty(suffix) ? "" : AdDebug.isEnabled() ? "fakeForAdDebugLog" : suffix;
        return suffix;
    }
}
