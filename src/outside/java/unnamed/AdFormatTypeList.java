/*
 * Presents a list of integer codes as a read-only view of AdFormatType values, converting an
 * element each time get is called and taking the size from the backing list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class AdFormatTypeList extends AbstractList<AdFormatType> {
  public final List<Integer> list;
  public final AdFormatTypeConverter mapper;

  public AdFormatTypeList(List<Integer> list, AdFormatTypeConverter mapper) {
    this.list = list;
    this.mapper = mapper;
  }

  @Override
  public AdFormatType get(int index) {
    AdFormatType type = AdFormatType.forNumber(list.get(index));
    // unknown numbers map to the unspecified format
    return type == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : type;
  }
  @Override
  public int size() {
    return list.size();
  }
}
