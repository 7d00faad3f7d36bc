/*
 * Reads one layer from a JSON stream into a LayerModel, taking its name, index, shape and hidden
 * flag. Keys outside NAMES are skipped, and missing keys keep the defaults of a null name, index
 * 0, no shape and not hidden.
 */
package unnamed;

import java.io.EOFException;

public abstract class LayerParser {
   public static JsonStreamReader.Options NAMES = JsonStreamReader.Options.of("nm", "ind", "ks", "hd");

   public static LayerModel parse(JsonStreamReader reader, Composition composition) throws EOFException, MalformedDataException {
      String name = null;
      ShapeData shape = null;
      boolean hidden = false;
      int index = 0;

      while(reader.hasNext()) {
         // selectName returns the key's position in NAMES, so "nm" is 0 through "hd" as 3. The
         // reader must already be inside the layer object, and the loop stops at the object's end
         // without consuming it.
         switch (reader.selectName(NAMES)) {
            case 0:
               name = reader.nextString();
               break;
            case 1:
               index = reader.nextInt();
               break;
            case 2:
               shape = ShapeParser.parseShape(reader, composition);
               break;
            case 3:
               hidden = reader.nextBoolean();
               break;
            default:
               reader.skipValue();
         }
      }

      return new LayerModel(name, index, shape, hidden);
   }
}
