/*
 * Keeps one Repository per key, building it on first request with the shared context and factory
 * and returning the same instance afterwards.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class RepositoryCache {
  public final Context context;
  public final RepositoryFactory repositoryFactory;
  public final Map instances = new HashMap();

  public RepositoryCache(@NonNull Context context, @NonNull RepositoryFactory repositoryFactory) {
    this.context = context;
    this.repositoryFactory = ((RepositoryFactory)repositoryFactory);
  }

  @NonNull
  public Repository createRepository(@NonNull String key) {
    // Builds a new Repository on every call; only getOrCreate stores the result.
    return ((new Repository(this.context, this.repositoryFactory, key)));
  }

  @NonNull
  public synchronized Repository getOrCreate(@NonNull String key) {
    Map instances = this.instances;
    if (!instances.containsKey(key)) {
      instances.put(key, this.createRepository(key));
    }

    return ((Repository)instances.get(key));
  }
}
