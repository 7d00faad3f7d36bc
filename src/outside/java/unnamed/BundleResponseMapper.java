/*
 * Turns a Bundle result into a pending load: the bundle is converted to JSON by the shared client
 * registry, and the helper's loader then loads it.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;

public final class BundleResponseMapper implements AsyncMapper {
    public final RequestHelper helper;

    public BundleResponseMapper(RequestHelper helper) {
        this.helper = helper;
    }

    @Override
    public final FutureResult map(Object obj) throws JSONException {
        RequestHelper requestHelper = this.helper;
        Bundle bundle = (Bundle)obj;
        return requestHelper.getLoader().load(ClientRegistry.getInstance().bundleToJson(bundle));
    }
}
