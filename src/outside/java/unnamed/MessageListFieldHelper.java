/*
 * Reads, freezes and merges list fields stored at raw offsets inside message objects, replacing an
 * immutable list with a mutable copy when it must be written.
 */
package unnamed;

import java.util.List;

public final class MessageListFieldHelper extends ListFieldAccessor {
    public MessageListFieldHelper(ListSchemaMarker messageSchema) {
        super(null);
    }

    @Override
    public final List getList(Object message, long offset) {
        // Copy on write: an immutable list is copied with capacity 10 when empty, or double its
        // size otherwise (4 elements give 8), and the copy is stored back so later calls reuse it.
        ListField listField = (ListField) UnsafeUtil.getObject(message, offset);
        if (!listField.isMutable()) {
            int size = listField.size();
            listField = listField.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeUtil.putObject(message, offset, listField);
            return listField;
        }
        return listField;
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ListField listField = (ListField) UnsafeUtil.getObject(message, offset);
        listField.makeImmutable();
    }

    @Override
    public final void mergeLists(Object message, Object other, long offset) {
        ListField listField = (ListField) UnsafeUtil.getObject(message, offset);
        ListField listField2 = (ListField) UnsafeUtil.getObject(other, offset);
        int size = listField.size();
        int size2 = listField2.size();
        // Elements are appended only when both lists are nonempty. Otherwise the field takes
        // other's list object if its own is empty, so both messages then share one list, and it
        // keeps its own if other's is empty.
        if (size > 0 && size2 > 0) {
            if (!listField.isMutable()) {
                listField = listField.mutableCopyWithCapacity(size + size2);
            }
            listField.addAll(listField2);
        }
        if (size > 0) {
            listField2 = listField;
        }
        UnsafeUtil.putObject(message, offset, listField2);
    }
}
