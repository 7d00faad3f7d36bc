/*
 * Contract for a single initialize step that receives an Android Context.
 */
package unnamed;

import android.content.Context;

public interface Initializer3 {
   void initialize(Context context);
}
