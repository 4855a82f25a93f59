/*
 * Adapts a static string check on IntentSanitizer.Builder to the androidx Predicate interface;
 * and, negate and or each pass this instance to PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class AllowedStringPredicate implements Predicate {
    @Override
    public final boolean test(Object string) {
        // A non-String argument fails here with ClassCastException.
        return IntentSanitizer.Builder.b((String) string);
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateCombinators.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.asPredicate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }
}
