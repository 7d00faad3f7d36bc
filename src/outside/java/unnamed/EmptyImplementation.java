/*
 * Final class implementing Callback that declares no members of its own.
 */
package unnamed;

public final class EmptyImplementation implements Callback {
}
