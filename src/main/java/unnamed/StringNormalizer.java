package unnamed;

/**
 * Turns a file path into the plain name the app logs and compares: the file name without its
 * folder and extension ("preset/1/font_abc.ttf" gives "font_abc").
 */
public final class StringNormalizer {
  private StringNormalizer() {
  }

  public static String normalize(String path) {
    String name = path.substring(path.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }
}
