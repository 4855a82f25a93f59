/*
 * androidx Predicate whose test hands the object to IntentSanitizer.Builder.i; and and or go
 * through PredicateCombinators, while negate returns a lambda that inverts this test.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerFilter implements Predicate {
    @Override
    public final boolean test(Object intent) {
        return IntentSanitizer.Builder.i(intent);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return o -> !test(o);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
}
