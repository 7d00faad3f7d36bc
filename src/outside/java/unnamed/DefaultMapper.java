package unnamed;

import kotlin.Function;
public final class DefaultMapper implements Function {

    public static final DefaultMapper INSTANCE = new DefaultMapper();

    // Reads the registry's descriptor, then returns the input unchanged.
    public final Object apply(Object input) {
        Entity argumentObject = (Entity) input;
        Descriptor descriptor = Registry.descriptor;
        return argumentObject;
    }
}
