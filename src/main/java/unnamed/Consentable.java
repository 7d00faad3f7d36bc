/*
 * A single query that reports whether consent has been given.
 */
package unnamed;

public interface Consentable {
    boolean isConsented();
}
