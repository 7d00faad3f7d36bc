/*
 * Builds an eh4 instance for a Context through the nested class a. It first tries a backend built
 * on WindowLayoutComponent and, if that fails or is missing, falls back to yi3.c.a(context). The
 * backend and cj4.a are wrapped in a gh4, and that gh4 is passed to d.a to produce the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.window.extensions.layout.WindowLayoutComponent;

public interface eh4 {
   
   a COMPANION = a.a;
   
   t01 a(Activity activity);
   
   final class a {
      public static final String c;
      public static final boolean b;
      public static fh4 d;
      
      public static final a a;
      
      /**
       * The result comes from d.a, so whatever d holds when this is called decides the returned
       * instance.
       */
      public final eh4 a(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         gh4 tracker = new gh4(cj4.a, b(context));
         return d.a(tracker);
      }
      
      /**
       * Catching Throwable covers any failure to load the window extensions component, in the same
       * way as a null result: both fall back to yi3.c.a(context).
       */
      public final wg4 b(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         wg4 newInstance;
         try {
            WindowLayoutComponent layoutComponent = g73.a.m();
            if (layoutComponent == null) {
               newInstance = null;
            } else {
               newInstance = new mu0(layoutComponent);
            }
         } catch (Throwable e) {
            // b is set to false in the static block, so this log line is never written.
            if (b) {
               Log.d(c, "Failed to load WindowExtensions");
            }
            newInstance = null;
         }
         wg4 backend = newInstance == null ? yi3.c.a(context) : newInstance;
         return backend;
      }
      
      static {
         b = false;
         a = new a();
         // c is built from eh4.class and serves as the log tag above.
         c = dz2.b(eh4.class).a();
         d = zp0.a;
      }
   }
}
