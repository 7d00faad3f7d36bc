/*
 * Async transform that ignores its Void input, submits an empty JSONObject through the helper's
 * client and returns that submission's future.
 */
package unnamed;

import org.json.JSONObject;

public final class VoidToJsonMapper implements AsyncTransform {
   public final RequestHelper helper;

   public VoidToJsonMapper(RequestHelper helper) {
      this.helper = helper;
   }

   @Override
   public final FutureResult apply(Object obj) {
      Void ignored = (Void)obj;
      return this.helper.getClient().submit(new JSONObject());
   }
}
