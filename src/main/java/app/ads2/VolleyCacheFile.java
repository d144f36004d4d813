/*
 * Lazily creates and caches a File named volley under the context's cache directory.
 */
package app.ads2;

import android.content.Context;

import java.io.File;

public final class VolleyCacheFile implements CacheDirProvider {
    public final Context context;
    public File cacheDir;

    public VolleyCacheFile(Context context) {
        this.context = context;
        this.cacheDir = null;
    }

    @Override // app.ads2.CacheDirProvider
    public final File getCacheDir() {
        // The File is built on the first call only, and no directory is created on disk here.
        if (this.cacheDir == null) {
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }
}
