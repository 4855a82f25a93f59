/*
 * Predicate over strings that hands each test to IntentSanitizer.Builder.k, with and, negate and
 * or built by PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringSanitizerPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate other) {
        return PredicateCombinators.and(this, other);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Non-String input fails the cast with ClassCastException, while null passes the cast and
        // reaches k as is.
        return IntentSanitizer.Builder.k((String) obj);
    }
}
