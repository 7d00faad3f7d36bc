/*
 * Single-method interface through which an implementer reports whether it is ready.
 */
package unnamed;

public interface Readiness {
    boolean isReady();
}
