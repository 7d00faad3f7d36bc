/*
 * Message type holding a repeated ListItem field. The static block builds one default instance and
 * registers it; newBuilder creates builders from that instance, and dynamicMethod answers numbered
 * requests. addItem appends to the list, first replacing it with a mutable copy whenever it is not
 * modifiable.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list; addItem swaps in a mutable copy before the first add.
     */
    private ListField items = GeneratedMessageBase.emptyProtobufList();

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItem(ItemListMessage itemListMessage, ListItem listItem) {
        // getClass() throws NullPointerException for a null item, so a null item is rejected
        // before the list is touched.
        listItem.getClass();
        ListField listField = itemListMessage.items;
        if (!listField.isModifiable()) {
            itemListMessage.items = GeneratedMessageBase.mutableCopy(listField);
        }
        itemListMessage.items.add(listItem);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one, so i values 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4
        // and 5, while 2 and any other value return null. For example, i 4 gives i2 3 and returns
        // a new empty message, and i 6 returns the shared default instance.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ItemListMessageBuilder(null);
                }
                return new ItemListMessage();
            }
            Object[] objArr = {"", ListItem.class};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
