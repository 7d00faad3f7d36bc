/*
 * Builds a Composition from a JSON stream. It checks whether the next token opens an object,
 * passes that flag to JsonParsers.parse along with default options and CompositionFactory, and
 * wraps the parse result together with the importer.
 */
package unnamed;

import java.io.EOFException;

public abstract class CompositionParser {
    public static Composition parse(JsonStreamReader reader, AnimationModel importer) throws EOFException, MalformedDataException {
        JsonStreamReader.Token prevToken = reader.peek();
        boolean opened = prevToken == JsonStreamReader.Token.BEGIN_OBJECT;
        JsonReadResult readResult = JsonParsers.parse(reader, importer, JsonOptions.defaults(), CompositionFactory.INSTANCE, opened, false);
        return new Composition(importer, readResult);
    }
}
