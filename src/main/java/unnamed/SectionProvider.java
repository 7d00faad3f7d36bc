/*
 * Turns a numeric section type id into a list built by one of fifteen generator singletons,
 * passing along an extra int and an optional nested function. The static default-argument helpers
 * let callers leave out extra or nested by setting mask bits, and then call getSections on the
 * provider they are given. An id outside 1 to 15 yields a fresh empty ArrayList rather than an
 * error or null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class SectionProvider {

  public static final SectionProvider INSTANCE = new SectionProvider();

  /** The instance under the name the free-style editor reads it by. */
  public static final SectionProvider instance = INSTANCE;

  /** getSectionsWithDefaults under the name the free-style editor calls it by. */
  public static List getSections$default(SectionProvider provider, int id, int extra, Function1 nested, int mask, Object marker) {
    return getSectionsWithDefaults(provider, id, extra, nested, mask, marker);
  }

  // Bit 1 of the mask sets extra to -1, bit 2 sets nested to null.
  public static List getSectionsWithDefaults(SectionProvider provider, int id, int extra, Function1 nested, int mask, Object marker) {
    // For example, mask 6 with extra 3 calls getSections(id, -1, null), while mask 0 passes extra
    // and nested unchanged; bit 0 and the marker are ignored.
    return provider.getSections(id, (mask & 2) != 0 ? -1 : extra, (mask & 4) != 0 ? null : nested);
  }

  /**
   * Each id reaches exactly one generator; ids 6, 9 and 13 go to layout or pattern generators
   * whose methods have other names but take the same two arguments.
   */
  public final List getSections(int id, int extra, Function1 nested) {
    List list;
    switch (id) {
      case 1:
        list = Type1Sections.INSTANCE.createSections(extra, nested);
        break;
      case 2:
        list = Type2Sections.INSTANCE.createSections(extra, nested);
        break;
      case 3:
        list = Type3Sections.INSTANCE.createSections(extra, nested);
        break;
      case 4:
        list = Type4Sections.INSTANCE.createSections(extra, nested);
        break;
      case 5:
        list = Type5Sections.INSTANCE.createSections(extra, nested);
        break;
      case 6:
        list = TileLayoutGenerator.INSTANCE.createLayouts(extra, nested);
        break;
      case 7:
        list = Type7Sections.INSTANCE.createSections(extra, nested);
        break;
      case 8:
        list = Type8Sections.INSTANCE.createSections(extra, nested);
        break;
      case 9:
        list = PatternFactory.INSTANCE.generatePattern(extra, nested);
        break;
      case 10:
        list = Type10Sections.INSTANCE.createSections(extra, nested);
        break;
      case 11:
        list = Type11Sections.INSTANCE.createSections(extra, nested);
        break;
      case 12:
        list = Type12Sections.INSTANCE.createSections(extra, nested);
        break;
      case 13:
        list = PatternGenerator.INSTANCE.generatePatterns(extra, nested);
        break;
      case 14:
        list = Type14Sections.INSTANCE.createSections(extra, nested);
        break;
      case 15:
        list = Type15Sections.INSTANCE.createSections(extra, nested);
        break;
      default:
        // Unknown ids, including 0 and negatives, get a new mutable empty list, so callers can add
        // to it without a null check.
        list = new ArrayList();
    }

    return list;
  }
}
