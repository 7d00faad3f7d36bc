/*
 * Holds mutable count limits, a current count, and a buffer size defaulting to 32.
 */
package unnamed;

public final class CacheConfig2 {
    public int minCount = 0;
    public int maxCount = 0;
    public int currentCount = 0;
    public int bufferSize = 32;
}
