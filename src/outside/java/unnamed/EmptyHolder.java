/*
 * A stateless Marker with one shared INSTANCE and no members of its own.
 */
package unnamed;

public final class EmptyHolder implements Marker {

    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
