/*
 * Lookup table from MethodType ordinal to a case number from 1 to 7, filled once when the class
 * loads, so a switch on the enum can branch on the table value.
 */
package unnamed;

/**
 * Switch table mapping {@link ProtoMessage.MethodType} ordinals to case labels.
 */
public abstract class MethodTypeSwitchMap {
    /**
     * Sized to the enum's value count at run time; any ordinal left unset stays 0, which matches
     * none of the case numbers. Example: the slot at NEW_BUILDER's ordinal holds 2.
     */
    public static final int[] METHOD_TYPE_SWITCH_MAP = new int[ProtoMessage.MethodType.values().length];

    static {
        // Constants missing at runtime are skipped.
        try {
            METHOD_TYPE_SWITCH_MAP[ProtoMessage.MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_TYPE_SWITCH_MAP[ProtoMessage.MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_TYPE_SWITCH_MAP[ProtoMessage.MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_TYPE_SWITCH_MAP[ProtoMessage.MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_TYPE_SWITCH_MAP[ProtoMessage.MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_TYPE_SWITCH_MAP[ProtoMessage.MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_TYPE_SWITCH_MAP[ProtoMessage.MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
