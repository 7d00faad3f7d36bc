/*
 * Four policy constants; their ordinals follow declaration order, with REPLACE at zero.
 */
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
