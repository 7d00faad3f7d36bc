/*
 * Holds a byte array together with a name and a type string, all in public final fields.
 */
package unnamed;

public final class EncodedBlob {
    public final byte[] bytes;
    public final String name;
    public final String type;

    public EncodedBlob(byte[] bytes, String name, String type) {
        this.bytes = bytes;
        this.name = name;
        this.type = type;
    }
}
