/*
 * Abstract base class with no fields or behavior beyond a public no-argument constructor.
 */
package unnamed;

public abstract class EmptyBase {
    public EmptyBase() {
    }
}
