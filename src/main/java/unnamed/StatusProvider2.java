/*
 * Declares two yes-or-no queries: whether enabled and whether ready.
 */
package unnamed;

public interface StatusProvider2 {
    boolean isEnabled();
    boolean isReady();
}
