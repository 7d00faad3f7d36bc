/*
 * Holds a volatile handler delegate that can be replaced; reset and setRange do nothing.
 */
package unnamed;

public abstract class GlobalHandler {

  public static volatile HandlerDelegate handler = new DefaultHandlerDelegate();

  public static void reset() {
  }

  public static void setRange(int start, int end) {
  }
}
