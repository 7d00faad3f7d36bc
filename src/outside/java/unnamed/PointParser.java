/*
 * Reads points and colours from a JSON token stream. A point can be an array [x, y, ...], an
 * object with x and y keys, or two bare numbers inside an array that is already open; parsePoint
 * picks among these from the next token. Every coordinate is multiplied by scale. Extra array
 * elements and unknown keys are skipped.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public abstract class PointParser
{

    /**
     * selectName returns 0 for "x" and 1 for "y".
     */
    public static final JsonTokenReader.Options XY_KEYS = JsonTokenReader.Options.of("x", "y");

    public static List<PointF> parsePoints(JsonTokenReader reader, float scale)
    throws EOFException, JsonParseException
    {
        ArrayList<PointF> array = new ArrayList<PointF>();
        reader.beginArray();
        // Each element of the outer array must itself be an array, which is opened here so that
        // parsePoint sees its first token; e.g. [[1, 2, 9], [3, 4]] with scale 2 gives (2, 4) and
        // (6, 8), with the 9 skipped. The loop ends at the first element that is not an array.
        while (reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY)
        {
            reader.beginArray();
            array.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return array;
    }

    public static PointF parsePoint(JsonTokenReader reader, float scale) throws EOFException, JsonParseException
    {
        switch (reader.peek())
        {
        case BEGIN_ARRAY:
            return parsePointArray(reader, scale);
        case BEGIN_OBJECT:
            return parseObjectPoint(reader, scale);
        case NUMBER:
            return parseNumberPoint(reader, scale);
        }

        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }

    public static PointF parsePointArray(JsonTokenReader reader, float scale) throws EOFException, JsonParseException
    {
        reader.beginArray();
        float x = (float)reader.nextDouble();
        float y = (float)reader.nextDouble();
        while (reader.peek() != JsonTokenReader.Token.END_ARRAY)
        {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    /**
     * Opens and closes no array, since the caller owns the brackets; after skipping any extra
     * values the reader stands at the closing bracket.
     */
    public static PointF parseNumberPoint(JsonTokenReader reader, float scale) throws EOFException, JsonParseException
    {
        float x = (float)reader.nextDouble();
        float y = (float)reader.nextDouble();

        for (; reader.hasNext(); reader.skipValue());
        return new PointF(x * scale, y * scale);
    }

    public static PointF parseObjectPoint(JsonTokenReader reader, float scale) throws EOFException, JsonParseException
    {
        reader.beginObject();
        // A missing key leaves its coordinate at 0, and each value goes through parseFloatValue,
        // so {"x": [5, 1], "z": 7} with scale 1 gives (5, 0).
        float x = 0.0F;
        float y = 0.0F;
        while (reader.hasNext())
        {
            int i = reader.selectName(XY_KEYS);
            switch (i)
            {
            case 0:
                x = parseFloatValue(reader);
                break;

            case 1:
                y = parseFloatValue(reader);
                break;

            default:
                reader.skipName();
                reader.skipValue();
                break;
            }
        }

        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    public static int parseColor(JsonTokenReader reader) throws EOFException, JsonParseException
    {
        reader.beginArray();
        // Components are fractions of 1, each multiplied by 255 and truncated, and alpha is always
        // 255; e.g. [1, 0.5, 0] gives red 255, green 127 and blue 0, and any fourth element is
        // skipped.
        int i = (int)(reader.nextDouble() * 255D);
        int j = (int)(reader.nextDouble() * 255D);
        int k = (int)(reader.nextDouble() * 255D);
        for (; reader.hasNext(); reader.skipValue());
        reader.endArray();
        return Color.argb(255, i, j, k);
    }

    /**
     * Reads a number, or the first number of an array.
     */
    public static float parseFloatValue(JsonTokenReader reader) throws EOFException, JsonParseException
    {
        JsonTokenReader.Token token = reader.peek();
        switch (token)
        {
        // Any token other than a number or the start of an array throws IllegalArgumentException.
        default:
            throw new IllegalArgumentException((new StringBuilder("Unknown value for token of type ")).append(token).toString());

        case NUMBER:
            return (float)reader.nextDouble();

        case BEGIN_ARRAY:
            reader.beginArray();
            float f = (float)reader.nextDouble();
            // e.g. [3.5, 9] yields 3.5, with the elements after the first skipped.
            for (; reader.hasNext(); reader.skipValue());
            reader.endArray();
            return f;
        }
    }
}
