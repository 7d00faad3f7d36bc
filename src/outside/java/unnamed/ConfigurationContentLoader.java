/*
 * Keeps one loader per Uri in a static cache. getInstance creates a loader and registers its
 * observer, and unregisterAll detaches every observer and empties the cache. Each loader reads all
 * key and value rows on the first getFlags call and keeps the map in a volatile field. invalidate
 * clears that field and runs the change callback, so the next read queries the provider again.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Loads flag values from a read-only ContentProvider and reloads them after the provider reports a
 * change.
 */
public final class ConfigurationContentLoader implements a8a {

  /**
   * Order matters: loadFlags reads column 0 as the key and column 1 as the value.
   */
  public static final String[] PROJECTION = {"key", "value"};
  /**
   * Keyed by Uri and guarded by the class monitor, which getInstance and unregisterAll both hold.
   */
  public static final Map<Object, ConfigurationContentLoader> globalCache = new rf();
  public final ContentResolver resolver;
  public final Uri uri;
  public final ContentObserver observer = new w6a(this, null);
  public final Object lock = new Object();
  public final Runnable changeCallback;
  public final List<Object> listeners = new ArrayList<>();
  /**
   * volatile so getFlags can read it without the lock; null means not yet loaded, cleared by
   * invalidate, or the last load failed.
   */
  @Nullable public volatile Map<String, String> flagMap;

  public ConfigurationContentLoader(ContentResolver resolver, Uri uri , Runnable onChanged) {
    nn2.i(resolver);
    nn2.i(uri);
    this.resolver = resolver;
    this.uri = uri;
    this.changeCallback = onChanged;
    // A SecurityException here escapes the constructor, so no loader exists. With
    // notifyForDescendants false, changes under descendant URIs of uri are not reported.
    resolver.registerContentObserver(uri, false, observer);
  }

  public static ConfigurationContentLoader getInstance(
      ContentResolver resolver, Uri uri, Runnable onChanged) {
    synchronized (ConfigurationContentLoader.class) {
      // A cached loader is returned as is; the resolver and onChanged passed on later calls for
      // the same Uri are ignored.
      ConfigurationContentLoader contentProviderLoader = globalCache.get(uri);
      if (contentProviderLoader == null) {
        try {
          contentProviderLoader = new ConfigurationContentLoader(resolver, uri, onChanged);
          globalCache.put(uri, contentProviderLoader);
        } catch (SecurityException e) {
          // No loader is cached; null is returned when none could be created.
        }
      }
      return contentProviderLoader;
    }
  }

  public static synchronized void unregisterAll() {
    for (ConfigurationContentLoader loader : globalCache.values()) {
      loader.resolver.unregisterContentObserver(loader.observer);
    }
    globalCache.clear();
  }

  public final Map<String, String> getFlags() {
    Map<String, String> flags = flagMap;
    // Double-checked: the second read under lock keeps two threads that both saw null from
    // querying twice.
    if (flags == null) {
      synchronized (lock) {
        flags = flagMap;
        if (flags == null) {
          flagMap = flags = loadFlags();
        }
      }
    }
    // A failed load leaves flagMap null, so the next call queries again; this call gets an empty
    // map.
    if (flags != null) {
      return flags;
    }
    return Collections.emptyMap();
  }

  public final void invalidate() {
    synchronized (lock) {
      // Clearing under lock makes invalidate wait for a load in progress, so that load's result is
      // dropped and the next read reloads.
      flagMap = null;
      changeCallback.run();
    }

    synchronized (this) {
      Iterator<Object> iterator = listeners.iterator();
      // Any registered listener ends in an exception here.
      if (iterator.hasNext()) {
        ah4.a(iterator.next());
        throw null;
      }
    }
  }

  @Nullable
  public final Map<String, String> loadFlags() {
    // Querying the provider may read from disk.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    try {
      Map<String, String> result =
          (Map<String, String>) lba.a(
              () -> {
                Cursor query =
                    resolver.query(
                        this.uri,
                        PROJECTION,
                        null /* selection */,
                        null /* selectionArgs */,
                        null /* sortOrder */);
                // A null cursor yields an empty map, which getFlags caches, unlike a failed load.
                if (query == null) {
                  return Collections.emptyMap();
                }

                Map<String, String> flags;
                try {
                  // Returning early for zero rows still runs the finally, so the cursor is closed.
                  int rowCount = query.getCount();
                  if (rowCount == 0) {
                    return Collections.emptyMap();
                  }

                  if (rowCount <= 256) {
                    flags = new rf(rowCount);
                  } else {
                    // Load factor 1.0 with capacity rounded up from rowCount means no rehash while
                    // filling; 300 rows get 512 buckets.
                    flags = new HashMap<>(rowCount, 1.0f);
                  }

                  while (query.moveToNext()) {
                    // A repeated key keeps the value from its last row.
                    flags.put(query.getString(0), query.getString(1));
                  }
                } finally {
                  query.close();
                }

                return flags;
              });
      return result;
    } catch (SecurityException | SQLiteException | IllegalStateException e) {
      // These provider errors become null, which getFlags turns into an empty map without caching
      // it.
      Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
      return null;
    } finally {
      // Restores the caller's StrictMode policy whether loading succeeded or threw.
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override
  @Nullable
  public final Object m(String key) {
    // A key with no row yields null.
    return (String) getFlags().get(key);
  }
}
