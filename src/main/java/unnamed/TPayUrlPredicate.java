/*
 * An androidx Predicate that casts each value to String and returns the redirect interceptor
 * factory's static URL check; and, negate and or pass this instance to PredicateCombinators.
 */
package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.design.webview.interceptor.SBPRedirectUrlInterceptorFactory;

public final class TPayUrlPredicate implements Predicate {
    @Override
    public final boolean test(Object url) {
        // Non-String input throws ClassCastException.
        return SBPRedirectUrlInterceptorFactory.isTPayUrl((String) url);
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
