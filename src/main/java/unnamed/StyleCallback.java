package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A choice in a category bar: the chosen item, its position and whether to scroll to it.
 */
public interface StyleCallback extends Function3 {
}
