package unnamed;

/**
 * Function object taking exactly one argument, untyped in and out.
 */
public interface OneArgFunction extends KFunction {
   Object invoke(Object arg);
}
