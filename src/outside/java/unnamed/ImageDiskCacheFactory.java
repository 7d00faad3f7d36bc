/*
 * Disk cache factory whose directory is resolved from the context's cache directory each time it
 * is asked for.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Disk cache factory that keeps its cache inside the application's cache directory.
 */
public final class ImageDiskCacheFactory extends BaseDiskCacheFactory {
  public ImageDiskCacheFactory(final Context context) {
    // The default size 262144000 is 250 × 1024 × 1024.
    this(context, "image_manager_disk_cache", 262144000L);
  }

  public ImageDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSize) {
    super(
        new Factory() {
          @Override
          public File getCacheDirectory() {
            // A null cache directory yields null; with a null name, the cache directory itself is
            // used.
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
              return null;
            }
            if (diskCacheName != null) {
              return new File(cacheDir, diskCacheName);
            }
            return cacheDir;
          }
        }, diskCacheSize
    );
  }
}
