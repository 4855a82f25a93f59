/*
 * Orders objects by applying keyFunction to each one and comparing the two results with the
 * wrapped ordering, the same shape as Guava's Ordering.onResultOf. equals and hashCode both depend
 * on the function and the ordering, so instances built from equal components are equal and hash
 * alike.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class OnResultOfOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public final Function keyFunction;
    public final Ordering ordering;

    public OnResultOfOrdering(Function function, Ordering ordering) {
        // A null function or ordering fails here with NullPointerException instead of at the first
        // comparison.
        this.keyFunction = Preconditions.checkNotNull(function);
        this.ordering = Preconditions.checkNotNull(ordering);
    }

    @Override
    public int compare(Object left, Object right) {
        // keyFunction runs on both arguments in every comparison, so a sort calls it repeatedly
        // for the same element. With String::length and natural ordering, comparing "ab" with
        // "xyz" compares 2 with 3 and gives a negative result.
        return this.ordering.compare(this.keyFunction.apply(left), this.keyFunction.apply(right));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OnResultOfOrdering) {
            OnResultOfOrdering onResultOfOrdering = (OnResultOfOrdering) obj;
            if (this.keyFunction.equals(onResultOfOrdering.keyFunction) && this.ordering.equals(onResultOfOrdering.ordering)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.keyFunction, this.ordering);
    }

    @Override
    public String toString() {
        // The text reads like the building call, for example "Ordering.natural().onResultOf(f)"
        // printed as the ordering's own toString followed by the function.
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
