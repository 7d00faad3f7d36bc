/*
 * Deep-copies objects by a serialization round trip, and looks up values in parallel key and value
 * arrays.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class SerializationUtils {
    /**
     * The whole object graph must be Serializable. A null input returns null. A failed write or
     * read closes both streams and rethrows the original throwable unchecked, unless closing fails
     * too, in which case null is returned. A close failure after a successful copy also returns
     * null.
     */
    public static Object deepCopy(Object value) {
        if (value == null) {
            return null;
        }
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        Object object;

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(value);
            objectOutputStream.flush();
            objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
            object = objectInputStream.readObject();
        } catch (Throwable th) {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                return null;
            }
            throw SerializationUtils.<RuntimeException>sneakyThrow(th);
        }
        try {
            objectOutputStream.close();
            objectInputStream.close();
            return object;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Scans the first min(keys.length, values.length) pairs and returns the value of the first
     * matching key; a null key matches a null entry. Example: key "b", keys {"a","b"} and values
     * {"1"} scan one pair and return null, which is the same result as a missing key or a stored
     * null value.
     */
    public static String findMappedValue(String key, String[] keys, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        int count = Math.min(keys.length, values.length);
        int i;
        for (i = 0; i < count; ++i) {
            if (key == null && keys[i] == null || key != null && key.equals(keys[i])) {
                return values[i];
            }
        }

        return null;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
