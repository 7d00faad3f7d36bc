/*
 * Turns a byte sequence into text with C-style escapes. Quotes and backslash get a backslash,
 * control bytes with a standard letter escape get it, printable ASCII passes through, and every
 * other byte becomes a backslash and three octal digits.
 */
package unnamed;

public abstract class BytesEscaper {
    public static String escape(ByteSequence bytes) {
        // Sized for the no-escape case; the builder grows as escapes lengthen the output.
        StringBuilder stringBuilder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case '\"':
                    stringBuilder.append("\\\"");
                    break;
                case '\'':
                    stringBuilder.append("\\'");
                    break;
                case '\\':
                    stringBuilder.append("\\\\");
                    break;
                default:
                    // Reached only for bytes other than the two quotes and backslash; 7 and 11
                    // give \a and \v.
                    switch (b) {
                        case 7:
                            stringBuilder.append("\\a");
                            break;
                        case '\b':
                            stringBuilder.append("\\b");
                            break;
                        case '\t':
                            stringBuilder.append("\\t");
                            break;
                        case '\n':
                            stringBuilder.append("\\n");
                            break;
                        case 11:
                            stringBuilder.append("\\v");
                            break;
                        case '\f':
                            stringBuilder.append("\\f");
                            break;
                        case '\r':
                            stringBuilder.append("\\r");
                            break;
                        default:
                            // Printable ASCII is kept as is, anything else becomes a three-digit octal escape.
                            if (b >= 32 && b <= 126) {
                                stringBuilder.append((char) b);
                                break;
                            }
                            stringBuilder.append('\\');
                            // Bytes are signed, so high bytes are negative, fail the printable
                            // test and land here. The masks keep three octal digits from the low
                            // eight bits: -1 (0xFF) gives 3, 7, 7, so \377; 0 gives \000; 127
                            // gives \177.
                            stringBuilder.append((char) (((b >>> 6) & 3) + 48));
                            stringBuilder.append((char) (((b >>> 3) & 7) + 48));
                            stringBuilder.append((char) ((b & 7) + 48));
                            break;
                    }
            }
        }
        return stringBuilder.toString();
    }
}
