/*
 * Builds its iwa base from nj5.M(); the lj5 constructor argument is not read.
 */
package unnamed;

public final class DefaultConfigHolder extends iwa implements vxa {

    public DefaultConfigHolder(final lj5 marker) {
        super(nj5.M());
    }
}
