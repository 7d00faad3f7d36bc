/*
 * Holds a list of JSON read results and serves it as a ValueContainer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ValueHolder implements ValueContainer {
    public final List<JsonReadResult> values;

    public ValueHolder(List<JsonReadResult> values) {
        this.values = values;
    }

    @Override
    public List<JsonReadResult> getValues() {
        return values;
    }

    @Override
    public boolean isTrivial() {
        // Trivial with no values or exactly one trivial value; two or more values are never
        // trivial.
        return values.isEmpty() || (values.size() == 1 && values.get(0).isTrivial());
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // With no values nothing is appended; otherwise the text reads like values=[a, b].
        if (!values.isEmpty()) {
            b.append("values=");
            b.append(Arrays.toString(values.toArray()));
        }
        return b.toString();
    }
}
