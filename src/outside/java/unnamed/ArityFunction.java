package unnamed;

/**
 * Function type that reports how many arguments it takes.
 */
public interface ArityFunction extends KFunction {
   int getArity();
}
