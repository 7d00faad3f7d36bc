/*
 * Two boolean status queries: whether enabled and whether ready.
 */
package unnamed;

public interface StatusProvider {
    boolean isEnabled();

    boolean isReady();
}
