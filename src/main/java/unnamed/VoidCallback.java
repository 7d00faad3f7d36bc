/*
 * Declares a callback that takes no argument and returns nothing, so it is called only for its
 * side effects.
 */
package unnamed;

public interface VoidCallback { void run(); }
