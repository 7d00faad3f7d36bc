/*
 * Defines a generated message with scalar, string, nested and repeated fields, a shared default
 * instance, and a Builder that reads and edits the ListedItemsMessage it casts from u. Runtime
 * operations go through i(), which maps an operation number through ProtoSwitchMap.CASES. Those
 * operations create instances or builders, supply the field schema, return the default instance,
 * or lazily create a shared parser. Builder mutators call q() first and then edit the message
 * through the static helpers clearKeysOf and setItemOf.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListedItemsMessage extends ocb implements lib {
    /**
     * Case 5 of i() creates the parser on first request and then shares it. volatile lets the
     * double-checked locking there publish a fully built parser to other threads.
     */
    private static volatile njb PARSER;
    /**
     * Java runs static initializers in textual order, so this instance exists before the static
     * block below passes it to ocb.o.
     */
    private static final ListedItemsMessage DEFAULT_INSTANCE = new ListedItemsMessage();
    /**
     * Presence bits are 1 for label, 2 for alias and 512 for note, as read by hasLabel, hasAlias
     * and hasNote.
     */
    private int bitField0_;
    private String label_ = "";
    private feb primaryItems_;
    private feb items_;
    private long timestampMicros_;
    private ListedItemsConfig config_;
    private feb keys_;
    private String title_;
    private feb subItems_;
    private feb placements_;
    private ListedItemsSettings settings_;
    private String token_;
    private String key_;
    private boolean enabled_;
    private String alias_;
    private int flags_;
    private String note_;

    static {
        ocb.o(ListedItemsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * String fields start as "", while config_ and settings_ are left null; getConfig covers an
     * unset config_.
     */
    public ListedItemsMessage() {
        this.primaryItems_ = ocb.x();
        this.items_ = ocb.x();
        this.keys_ = ocb.x();
        this.title_ = "";
        this.subItems_ = ocb.x();
        this.placements_ = ocb.x();
        this.token_ = "";
        this.key_ = "";
        this.alias_ = "";
        this.note_ = "";
    }

    /**
     * Starts from the shared default instance; the cast requires the result to be a
     * ListedItemsMessage.Builder.
     */
    public static ListedItemsMessage.Builder newBuilder() {
        return (ListedItemsMessage.Builder) DEFAULT_INSTANCE.r();
    }

    public static ListedItemsMessage getInstance() {
        return ListedItemsMessage.DEFAULT_INSTANCE;
    }

    /**
     * Static helpers the Builder uses to edit the message it holds.
     */
    public static void clearKeysOf(ListedItemsMessage receiver) {
        receiver.clearKeys();
    }

    public static void setItemOf(ListedItemsMessage receiver, int position, ConfigMessage2 value) {
        receiver.setItemAt(position, value);
    }

    public static ListedItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getToken() {
        return token_;
    }

    /**
     * Returns the live list, not a copy; the Builder hands out only an unmodifiable view.
     */
    public final List getKeyList() {
        return keys_;
    }

    public final List getPlacementList() {
        return placements_;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final String getAlias() {
        return alias_;
    }

    public final ConfigMessage2 getItem(int n) {
        return (ConfigMessage2) items_.get(n);
    }

    /**
     * value.getClass() makes a null value throw NullPointerException before the list is touched.
     * When items_.c() is false, items_ is first replaced by ocb.m(collection), and only then is
     * the slot set.
     */
    public final void setItemAt(int index, ConfigMessage2 value) {
        value.getClass();
        feb collection = items_;
        if (!collection.c()) {
            items_ = ocb.m(collection);
        }
        items_.set(index, value);
    }

    public final int getItemCount() {
        return items_.size();
    }

    public final boolean hasAlias() {
        return (bitField0_ & 2) != 0;
    }

    public final long getTimestampMicros() {
        return timestampMicros_;
    }

    public final boolean hasNote() {
        return (bitField0_ & 512) != 0;
    }

    /**
     * An unset config_ yields ListedItemsConfig.getDefaultInstance() instead of null.
     */
    public final ListedItemsConfig getConfig() {
        ListedItemsConfig object = config_;
        if (object == null) {
            object = ListedItemsConfig.getDefaultInstance();
        }
        return object;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasLabel() {
        return (bitField0_ & 1) != 0;
    }

    public final List getSubItemList() {
        return subItems_;
    }

    public final int getSubItemCount() {
        return subItems_.size();
    }

    public final List getPrimaryItemList() {
        return primaryItems_;
    }

    public final String getKey() {
        return key_;
    }

    /**
     * Assigns a fresh ocb.x() result instead of emptying the existing list object.
     */
    public final void clearKeys() {
        keys_ = ocb.x();
    }

    // Dispatches the generated-message operations through the shared switch map.
    @Override
    public final Object i(int i, Object object, Object object2) {
        // CASES is indexed by i - 1, so i = 0 throws ArrayIndexOutOfBoundsException. A mapped
        // value outside 1 to 7 throws UnsupportedOperationException.
        switch (ProtoSwitchMap.CASES[i - 1]) {
            case 1:
                return new ListedItemsMessage();
            case 2:
                return new ListedItemsMessage.Builder(null);
            case 3:
                // Slots 5, 7, 9, 13 and 15 carry PrimaryItem, ConfigMessage2, ListedEntry, SubItem
                // and Placement; all other slots hold strings.
                Object[] objects = new Object[22];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = PrimaryItem.class;
                objects[6] = "";
                objects[7] = ConfigMessage2.class;
                objects[8] = "";
                objects[9] = ListedEntry.class;
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = SubItem.class;
                objects[14] = "";
                objects[15] = Placement.class;
                objects[16] = "";
                objects[17] = "";
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";
                objects[21] = "";
                return ocb.k(ListedItemsMessage.DEFAULT_INSTANCE, "", objects);
            case 4:
                return ListedItemsMessage.DEFAULT_INSTANCE;
            case 5:
                // The field is read once without a lock and checked again under the class lock, so
                // racing threads still store only one parser.
                njb parser = ListedItemsMessage.PARSER;
                if (parser == null) {
                    synchronized (ListedItemsMessage.class) {
                        parser = ListedItemsMessage.PARSER;
                        if (parser == null) {
                            parser = new ocb.a(ListedItemsMessage.DEFAULT_INSTANCE);
                            ListedItemsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Cases 6 and 7 return constants and never read the two object arguments.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The two mutators call q() before editing, while getters read straight through.
     */
    public final static class Builder extends ocb.b implements lib {
        public final ListedItemsMessage.Builder clearKeys() {
            q();
            ListedItemsMessage.clearKeysOf((ListedItemsMessage) u);
            return this;
        }

        public final String getToken() {
            return ((ListedItemsMessage) u).getToken();
        }

        public final List getKeyList() {
            return Collections.unmodifiableList(((ListedItemsMessage) u).getKeyList());
        }

        public final List getPlacementList() {
            return Collections.unmodifiableList(((ListedItemsMessage) u).getPlacementList());
        }

        public final ListedItemsMessage.Builder setItemAt(int i, ConfigMessage2.ConfigMessageBuilder builder) {
            q();
            // The argument builder's o() result is cast to ConfigMessage2, so setItemAt's null
            // check applies to it.
            ListedItemsMessage.setItemOf((ListedItemsMessage) u, i, (ConfigMessage2) ((ocb) builder.o()));
            return this;
        }

        public final int getItemCount() {
            return ((ListedItemsMessage) u).getItemCount();
        }

        public final ConfigMessage2 getItem(int i) {
            return ((ListedItemsMessage) u).getItem(i);
        }

        public Builder() {
            super(ListedItemsMessage.getDefaultInstance());
        }

        /**
         * The switch map argument is ignored, which is why case 2 of i() can pass null.
         */
        public Builder(ProtoSwitchMap switchMap) {
            this();
        }
    }

}
