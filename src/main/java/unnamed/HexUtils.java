/*
 * Turns bytes into lowercase hex, two characters per byte with the high nibble first; for example,
 * byte -1 becomes "ff".
 */
package unnamed;

public abstract class HexUtils {
    public static String toHex(byte[] data) {
        int len = data.length;
        StringBuilder result = new StringBuilder(len + len);
        for (int i = 0; i < len; ++i) {
            byte b = data[i];
            result.append("0123456789abcdef".charAt((b & 0xFF) >> 4));
            result.append("0123456789abcdef".charAt(b & 0x0F));
        }
        return result.toString();
    }
}
