/*
 * Callback with one method that receives a zze error.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface eh7 {
   void d0(zze error);
}
