/*
 * Holds a mutable entry list and two shared lz9 values, built from the ':' and '*' characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SeparatorConfig {
    public static final lz9 colonSplitter = lz9.c(gy9.c(':'));
    public static final lz9 starSplitter = lz9.c(gy9.c('*'));
    public final List entries = new ArrayList<>();
}
