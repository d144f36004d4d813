package app.billing.purchase;

import android.graphics.Typeface;

/**
 * Abstract callback with a failure path that takes an int code and a success path that takes the
 * loaded typeface and a default flag.
 */
public abstract class TypefaceCallback {
    public abstract void onFailure(int errorCode);

    public abstract void onTypefaceLoaded(Typeface typeface, boolean isDefaultTypeface);
}
