/*
 * Kotlin function type invoked with one untyped argument that returns an object.
 */
package unnamed;

import kotlin.Function;
public interface OneArgFunction extends Function {
   Object invoke(Object arg);
}
