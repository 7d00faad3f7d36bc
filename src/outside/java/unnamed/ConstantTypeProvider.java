/*
 * Wraps a TypeSource and reports the same fixed type id whatever source it holds.
 */
package unnamed;

public final class ConstantTypeProvider implements TypeTagged {
  public final TypeSource source;

  public ConstantTypeProvider(TypeSource typeName) {
      super();
      this.source = typeName;
  }

    @Override
    public final int getTypeId() {
        return 0x66727473;
    }
}
