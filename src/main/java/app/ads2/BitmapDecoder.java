/*
 * Decodes a network response body into a Bitmap, setting density from the scale, RGB_565 when
 * alpha is not allowed, and, when a flag enables it, a power-of-two sample size that keeps the
 * decoded pixel count near a flag-set target.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public final class BitmapDecoder implements ShutdownCallback {
    public final BitmapSource decoder;
    public final double scale;
    public final boolean allowAlpha;

    public BitmapDecoder(
            BitmapSource decoder,
            double scale,
            boolean hasAlpha) {
        this.decoder = decoder;
        this.scale = scale;
        this.allowAlpha = hasAlpha;
    }

    @Override
    public final Object apply(Object response) {
        NetworkResponse httpResponse = (NetworkResponse) response;
        BitmapSource decoder = this.decoder;
        decoder.getClass();
        byte[] bytes = httpResponse.data;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // DENSITY_DEFAULT is 160, so scale 2.0 gives inDensity 320.
        opts.inDensity = (int) (this.scale * DisplayMetrics.DENSITY_DEFAULT);
        if (!this.allowAlpha) {
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        BooleanFlag downsampleFlag = Flags.DOWNSAMPLE_IMAGES;
        app.client.ClientSettings settings = app.client.ClientSettings.INSTANCE;
        boolean downsample = (Boolean) settings.flags.get(downsampleFlag);
        if (downsample) {
            // This pass only reads the bounds into outWidth and outHeight.
            opts.inJustDecodeBounds = true;
            decoder.decode(bytes, opts);
            opts.inJustDecodeBounds = false;

            int pixelCount = opts.outWidth * opts.outHeight;
            if (pixelCount > 0) {
                // Calculate the subsampling factor
                IntFlag pixelsPerSampleFlag = Flags.IMAGE_PIXELS_PER_SAMPLE;
                int targetDecoded = (Integer) settings.flags.get(pixelsPerSampleFlag);

                // Example: 4000x3000 is 12,000,000 pixels; with target 1,000,000 the quotient is
                // 11, which has 28 leading zeros, so bits is 5 and inSampleSize is 1 << 2 = 4,
                // decoding 1000x750. At or below the target the quotient is 0, giving sample size
                // 1.
                int bits = 33 - Integer.numberOfLeadingZeros((pixelCount - 1) / targetDecoded);
                int inSampleSize = 1 << (bits / 2);
                opts.inSampleSize = inSampleSize;
            }
        }

        return decoder.decode(bytes, opts);
    }
}
