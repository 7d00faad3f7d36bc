/*
 * Presents a window of size elements from a parent gd6, starting at offset and sharing the
 * parent's backing array from e(). Its f and m bounds are the parent's start shifted by offset.
 * get and subList check indices against size, then shift them by offset.
 */
package unnamed;

public final class ImmutableSubList extends gd6 {
  public final gd6 parent;
  public final transient int offset;
  public final transient int size;

  @Override
  public final boolean o() {
    return true;
  }

  public ImmutableSubList(gd6 parent, int offset, int size) {
    this.parent = parent;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public final Object[] e() {
    return this.parent.e();
  }

  @Override
  public final int f() {
    return this.parent.f() + this.offset;
  }

  @Override
  public final int m() {
    // For example, a parent starting at 2 with offset 3 and size 4 gives f = 5 and m = 9.
    return this.parent.f() + this.offset + this.size;
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final gd6 subList(int fromIndex, int toIndex) {
    p56.c(fromIndex, toIndex, this.size);
    gd6 source = this.parent;
    int start = this.offset;
    // Delegates to the parent with shifted bounds; for example, subList(1, 3) with offset 3
    // becomes parent.subList(4, 6).
    return source.subList(fromIndex + start, toIndex + start);
  }

  @Override
  public final Object get(int index) {
    p56.a(index, this.size, "index");
    return this.parent.get(index + this.offset);
  }
}
