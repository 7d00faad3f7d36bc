/*
 * Maps each MethodToInvoke constant's ordinal to a fixed case number from 1 to 7, so switches over
 * the enum use stable numbers even if its constant order changes.
 */
package unnamed;

public abstract class MethodToInvokeSwitchMap {
    /**
     * Sized by the enum's current constant count; any slot not filled below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$LiteMessage$MethodToInvoke = new int[LiteMessage.MethodToInvoke.values().length];

    static {
        // Each lookup is caught separately, so a constant that is absent at run time leaves its
        // slot at 0 and the remaining entries are still filled.
        try {
            $SwitchMap$unnamed$LiteMessage$MethodToInvoke[LiteMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$MethodToInvoke[LiteMessage.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$MethodToInvoke[LiteMessage.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$MethodToInvoke[LiteMessage.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$MethodToInvoke[LiteMessage.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$MethodToInvoke[LiteMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$MethodToInvoke[LiteMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
