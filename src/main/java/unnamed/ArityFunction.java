/*
 * Kotlin function type that reports how many arguments it takes.
 */
package unnamed;

import kotlin.Function;
public interface ArityFunction extends Function {
   int getArity();
}
