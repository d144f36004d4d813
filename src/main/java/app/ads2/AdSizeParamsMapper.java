/*
 * Turns a signal input into AdSizeParams for the owner's slot. It derives a format string and a
 * fluid flag from the slot's ad size, and reads the display density and pixel size along with
 * cached settings info. It then builds a pipe-separated WxH list of the supported sizes. When
 * resources or metrics are missing, the display values stay zero and the cached info stays null.
 */
package app.ads2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import client.AdSizeParcel;
import util.AdSettings;

public final class AdSizeParamsMapper implements Transform {
    public final AdSizeInputs owner;

    public AdSizeParamsMapper(AdSizeInputs owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        AdSizeParcel[] sizes;
        SignalInput signalInput = (SignalInput) input;
        AdSizeInputs inputs = this.owner;
        AdSlotConfig slotConfig = inputs.slotConfig;
        AdSizeParcel adSize = slotConfig.adSize;
        boolean isFluid = adSize.isFluid;
        boolean hasFluid = false;
        String formatString = adSize.formatString;
        // With supported sizes present, the top-level values are replaced. The format comes from
        // the first non-fluid entry, and isFluid is true only if some entry is fluid; the loop
        // stops once both are found. For example, [fluid, 300x250] gives isFluid true and the
        // 300x250 format; if every entry is fluid, the format stays null.
        if (adSize.supportedSizes != null) {
            formatString = null;
            boolean foundFormat = false;
            isFluid = false;
            boolean foundFluid = false;
            int i = 0;
            while (true) {
                sizes = adSize.supportedSizes;
                if (i >= sizes.length) {
                    break;
                }
                AdSizeParcel size = sizes[i];
                if (!size.isFluid && !foundFormat) {
                    formatString = size.formatString;
                    foundFormat = true;
                }
                if (size.isFluid) {
                    if (!foundFluid) {
                        isFluid = true;
                        foundFluid = true;
                    } else {
                        foundFluid = true;
                    }
                }
                if (foundFormat && foundFluid) {
                    break;
                }
                i++;
            }
        }
        Resources resources = inputs.context.getResources();
        float density = 0.0f;
        String cachedInfo = null;
        int widthPixels = 0;
        int heightPixels = 0;
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                float metricsDensity = displayMetrics.density;
                int metricsWidth = displayMetrics.widthPixels;
                int metricsHeight = displayMetrics.heightPixels;
                AdSettings settings = inputs.settingsSource.getSettings();
                settings.ensureLoaded();
                synchronized (settings.lock) {
                    cachedInfo = settings.cachedInfo;
                }
                density = metricsDensity;
                widthPixels = metricsWidth;
                heightPixels = metricsHeight;
            }
        }
        // When supportedSizes is null, the sizes string stays empty.
        StringBuilder sb = new StringBuilder();
        sizes = adSize.supportedSizes;
        if (sizes != null) {
            int length = sizes.length;
            for (int j = 0; j < length; j++) {
                AdSizeParcel size = sizes[j];
                boolean sizeFluid = size.isFluid;
                if (sizeFluid) {
                    hasFluid = true;
                } else {
                    if (sb.length() != 0) {
                        sb.append("|");
                    }
                    int width = size.width;
                    // A width of -1 is converted from widthPixels to density-independent units:
                    // widthPixels 720 at density 2.0 gives 360. With density 0 it is written as
                    // -1.
                    if (width == -1) {
                        if (density != 0.0f) {
                            width = (int) (size.widthPixels / density);
                        } else {
                            width = -1;
                        }
                    }
                    sb.append(width);
                    sb.append("x");
                    int height = size.height;
                    // A height of -2 is handled the same way: heightPixels 100 at density 2.0
                    // gives 50, and density 0 keeps -2.
                    if (height == -2) {
                        if (density != 0.0f) {
                            height = (int) (size.heightPixels / density);
                        } else {
                            height = -2;
                        }
                    }
                    sb.append(height);
                }
            }
            // Fluid entries add no WxH of their own; if any exist, 320x50 goes at the front. For
            // example, a fluid entry plus 300x250 gives "320x50|300x250".
            if (hasFluid) {
                if (sb.length() != 0) {
                    sb.insert(0, "|");
                }
                sb.insert(0, "320x50");
            }
        }
        String sizesString = sb.toString();
        RequestContext requestContext = inputs.slotConfig.requestContext;
        // The request context comes from the slot config, not from the signal input.
        return new AdSizeParams(adSize, formatString, isFluid, sizesString, density, widthPixels, heightPixels, cachedInfo, requestContext);
    }
}
