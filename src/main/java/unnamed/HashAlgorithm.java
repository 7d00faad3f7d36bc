/*
 * Tags a hash algorithm by name. Five shared constants cover the SHA variants, and the public
 * constructor allows other names. toString returns only the name.
 */
package unnamed;

public final class HashAlgorithm {
    public final String name;
    public static final HashAlgorithm SHA1 = new HashAlgorithm("SHA1");
    public static final HashAlgorithm SHA224 = new HashAlgorithm("SHA224");
    public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
    public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
    public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");

    /**
     * equals is not overridden, so two instances built with the same name are different objects
     * and compare unequal.
     */
    public HashAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
