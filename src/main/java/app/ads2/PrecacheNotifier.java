/*
 * Runnable that reports a finished precache. It builds a string map with event "precacheComplete",
 * the source, the cached source and the total byte count as a decimal string. The map is then
 * passed to VideoPrecacher.dispatchEvent along with the owning precacher.
 */
package app.ads2;

import java.util.HashMap;

public final class PrecacheNotifier implements Runnable {
    public final VideoPrecacher owner;
    public final String src;
    public final String cachedSrc;
    public final int totalBytes;

    public PrecacheNotifier(VideoPrecacher owner, String src, String cachedSrc, int totalBytes) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap<String, String> data = new HashMap<>();
        data.put("event", "precacheComplete");
        data.put("src", src);
        data.put("cachedSrc", cachedSrc);
        data.put("totalBytes", Integer.toString(totalBytes));
        VideoPrecacher.dispatchEvent(owner, data);
    }
}
