/*
 * Holds a name and a string array reference as given; the constructor discards its flags argument.
 */
package unnamed;

public final class NamedValues {

  public final String name;

  public final String[] values;

  public NamedValues(String name, String[] values, int flags) {
    this.name = name;
    this.values = values;
  }
}
