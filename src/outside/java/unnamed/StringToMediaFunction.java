/*
 * Singleton function that wraps a non-null string in a StringMedia and maps null to null.
 */
package unnamed;

import kotlin.Function;
public final class StringToMediaFunction implements Function {
   public static final StringToMediaFunction INSTANCE = new StringToMediaFunction();

   public final Object apply(Object input) {
      String data = (String)input;
      return data == null ? null : new StringMedia(data);
   }
}
