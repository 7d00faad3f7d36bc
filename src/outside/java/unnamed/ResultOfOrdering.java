/*
 * Orders objects by comparing what keyFunction returns for each of them with the wrapped ordering,
 * such as sorting strings by their length. Two instances are equal when both parts are equal, and
 * hashCode combines the same two parts.
 */
package unnamed;

import kotlin.Function;
import java.io.Serializable;

public final class ResultOfOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Function keyFunction;
    public final Ordering ordering;

    public ResultOfOrdering(Function keyFunction, Ordering ordering) {
        // Null arguments are rejected here, so compare, equals and hashCode always work with
        // non-null parts.
        this.keyFunction = (Function) Preconditions.checkNotNull(keyFunction);
        this.ordering = (Ordering) Preconditions.checkNotNull(ordering);
    }

    @Override
    public int compare(Object left, Object right) {
        return this.ordering.compare(this.keyFunction.apply(left), this.keyFunction.apply(right));
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ResultOfOrdering)) {
            return false;
        } else {
            ResultOfOrdering that = (ResultOfOrdering) object;
            return this.keyFunction.equals(that.keyFunction) && this.ordering.equals(that.ordering);
        }
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hashAll(new Object[]{this.keyFunction, this.ordering});
    }

    @Override
    public String toString() {
        String orderingText = String.valueOf(this.ordering);
        String functionText = String.valueOf(this.keyFunction);
        // Capacity 13 covers the 12 characters of ".onResultOf(" plus the closing bracket, so the
        // text fits without the builder growing.
        return (new StringBuilder(orderingText.length() + 13 + functionText.length())).append(orderingText).append(".onResultOf(").append(functionText).append(")").toString();
    }
}
