/*
 * Wraps the list held by ValueHolder in a new ItemSource each time createSource is called.
 */
package unnamed;

import java.util.List;

public class ListDataSource extends ValueHolder {

  @Override
  public ItemSource createSource() {
    return new ItemSource(values);
  }

  public ListDataSource(List values) {
    super(values);
  }
}
