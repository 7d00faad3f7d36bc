/*
 * Exposes an asset config along with flags for whether it is available and whether it is closed.
 */
package unnamed;

public interface ResourceHolder2 {
    AdAsset getConfig();

    boolean isAvailable();

    boolean isClosed();
}
