/*
 * Immutable pair of two strings, readable through the public final fields or through the matching
 * getters.
 */
package unnamed;

public final class LanguagePair {

  public final String first;

  public final String second;

  public LanguagePair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  public final String getSecond() {
    return this.second;
  }

  public final String getFirst() {
    return this.first;
  }
}
