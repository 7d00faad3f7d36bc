/*
 * Bridges JSON output to plain character sinks. write sends a JsonNode through
 * JsonAdapters.ELEMENT. writerFor returns an Appendable unchanged when it is already a Writer, and
 * otherwise wraps it in AppendableWriter, which forwards every write and append to it. Char-array
 * writes reuse one CharArraySequence that wraps the caller's array instead of copying it.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public abstract class WriterAdapters {

    public static void write(JsonNode node, JsonOutputWriter writer) throws IOException {
        JsonAdapters.ELEMENT.write(writer, node);
    }

    public static Writer writerFor(Appendable appendable) {
        if (appendable instanceof Writer) {
            return (Writer) appendable;
        }
        return new AppendableWriter(appendable);
    }

    /** Writer that passes everything on to an {@link Appendable}. */
    public static final class AppendableWriter extends Writer {
        public final CharArraySequence chars = new CharArraySequence();
        public final Appendable appendable;

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void close() {
        }

        @Override
        public void flush() {
        }

        @Override
        public void write(char[] buffer, int offset, int length) throws IOException {
            chars.setChars(buffer);
            // Appendable takes an exclusive end index while Writer takes a length, hence offset +
            // length. For example, write(buf, 3, 4) becomes append(chars, 3, 7), covering chars 3
            // to 6.
            appendable.append(chars, offset, length + offset);
        }

        @Override
        public Writer append(CharSequence sequence) throws IOException {
            appendable.append(sequence);
            return this;
        }

        @Override
        public void write(int c) throws IOException {
            // The int is cast to char, keeping only its low 16 bits.
            appendable.append((char) c);
        }

        @Override
        public Writer append(CharSequence sequence, int start, int end) throws IOException {
            appendable.append(sequence, start, end);
            return this;
        }

        @Override
        public void write(String str, int offset, int length) throws IOException {
            // A null string fails with NullPointerException before anything is appended.
            Objects.requireNonNull(str);
            appendable.append(str, offset, length + offset);
        }

        /** Reusable view of a char array; the string form is cached until the array changes. */
        public static class CharArraySequence implements CharSequence {
            public char[] chars;
            public String cache;

            public void setChars(char[] chars) {
                this.chars = chars;
                cache = null;
            }

            @Override
            public char charAt(int index) {
                return chars[index];
            }

            @Override
            public int length() {
                // Reports the whole array's length, not the range of the current write.
                return chars.length;
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(chars, start, end - start);
            }

            @Override
            public String toString() {
                // Only setChars clears the cache, so editing the same array in place keeps the
                // earlier string.
                if (cache == null) {
                    cache = new String(chars);
                }
                return cache;
            }

            public CharArraySequence() {
            }
        }
    }
}
