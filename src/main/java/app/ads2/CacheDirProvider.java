/*
 * Single-method interface that supplies a cache directory as a File.
 */
package app.ads2;

import java.io.File;

public interface CacheDirProvider {

    File getCacheDir();
}
