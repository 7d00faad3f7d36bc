/*
 * Static helpers that construct a new ClientImpl on each call; createDefault simply passes
 * ClientType.DEFAULT to create.
 */
package unnamed;

import android.content.Context;

public abstract class ClientFactory2 {
  public static Client createDefault(Context context) {
    return create(context, ClientType.DEFAULT);
  }

  public static Client create(Context context, ClientType platform) {
    var client = new ClientImpl(context, platform);
    return client;
  }
}
