/*
 * Implements nwa while declaring no fields or methods of its own.
 */
package unnamed;

public final class NoOpListener2 implements nwa {
}
