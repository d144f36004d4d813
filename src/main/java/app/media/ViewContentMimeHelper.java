/*
 * Registers MIME types on a view with a null receive-content listener.
 */
package app.media;

import android.view.View;

public final class ViewContentMimeHelper {
    public static void setContentMimeTypes(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
