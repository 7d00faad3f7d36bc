/*
 * Returns a new Version built from 1, 9 and 21 on each call.
 */
package unnamed;

public final class VersionInfo {
    public static final VersionInfo INSTANCE = new VersionInfo();

    public static final Version getVersion() {
        return new Version(1, 9, 21);
    }
}
