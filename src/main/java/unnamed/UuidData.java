/*
 * Pairs a UUID with a byte array; getUuid is a static accessor for the uuid field.
 */
package unnamed;

import java.util.UUID;

public final class UuidData {
    public final UUID uuid;
    public final byte[] data;

    public UuidData(UUID uuid, int dataLength, byte[] data) {
        this.uuid = uuid;
        this.data = data;
    }

    public static UUID getUuid(UuidData uuidData) {
        return uuidData.uuid;
    }
}
