/*
 * Abstract base type that extends Key and adds no members.
 */
package unnamed;

public abstract class AbstractAdapterBase extends Key {
}
