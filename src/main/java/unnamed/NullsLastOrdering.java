/*
 * A Guava Ordering that puts nulls after every non-null value and orders non-null values with the
 * wrapped delegate. equals, hashCode and toString all derive from the delegate, so two wrappers
 * around equal orderings are equal and hash alike.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class NullsLastOrdering<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Ordering<? super T> delegate;

    public NullsLastOrdering(Ordering<? super T> ordering) {
        this.delegate = ordering;
    }

    @Override // com.google.common.collect.Ordering, java.util.Comparator
    public int compare(T left, T right) {
        // The identity check first makes compare(null, null) return 0. After that, compare(null,
        // "a") returns 1 and compare("a", null) returns -1, so nulls sort last and the delegate
        // only ever sees two non-null values.
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return 1;
        }
        if (right == null) {
            return -1;
        }
        return this.delegate.compare(left, right);
    }

    @Override // com.google.common.collect.Ordering
    public <S extends T> Ordering<S> nullsFirst() {
        return this.delegate.nullsFirst();
    }

    @Override // com.google.common.collect.Ordering
    public <S extends T> Ordering<S> nullsLast() {
        return (Ordering<S>) this;
    }

    @Override // com.google.common.collect.Ordering
    public <S extends T> Ordering<S> reverse() {
        // Reversing nulls-last order flips both parts: the delegate's order is reversed and the
        // nulls move to the front.
        return this.delegate.reverse().nullsFirst();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NullsLastOrdering) {
            return this.delegate.equals(((NullsLastOrdering) obj).delegate);
        }
        return false;
    }

    public int hashCode() {
        return this.delegate.hashCode() ^ (-921210296);
    }

    public String toString() {
        return this.delegate + ".nullsLast()";
    }
}
