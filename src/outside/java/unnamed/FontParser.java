/*
 * Reads one font glyph object from a JSON stream into a Font, dispatching on each key's position
 * in FONT_NAMES. The nested data object is scanned with SHAPE_NAMES, and ShapeParser parses each
 * element of its shapes array against the same composition. Keys that match neither table are
 * skipped along with their values, so unknown fields do not stop parsing.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public abstract class FontParser {
    public static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("", "size", "", "style", "fFamily", "data");
    public static final JsonReader.Options SHAPE_NAMES = JsonReader.Options.of("shapes");

    public static Font parse(JsonReader reader, Composition composition) throws EOFException, JsonReaderException {
        // These defaults stand when a key is absent: zero for the character and the numbers, null
        // for style and family.
        char character = '\0';
        double size = 0;
        double width = 0;
        String style = null;
        String family = null;

        reader.beginObject();

        List<Shape> shapes = new ArrayList<>();
        while (reader.hasNext()) {
            switch (reader.selectName(FONT_NAMES)) {
                case 0:
                    // Only the first character is kept; an empty string throws
                    // StringIndexOutOfBoundsException.
                    character = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    family = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Any key other than shapes inside data is skipped together with its
                        // value.
                        if (reader.selectName(SHAPE_NAMES) != 0) {
                            reader.skipName();
                            reader.skipValue();
                            continue;
                        }
                        reader.beginArray();
                        while (reader.hasNext()) {
                            // Shapes from several shapes arrays all collect into one list, in
                            // reading order.
                            shapes.add((Shape) ShapeParser.parse(reader, composition));
                        }
                        reader.endArray();
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Font(shapes, character, size, width, style, family);
    }
}
