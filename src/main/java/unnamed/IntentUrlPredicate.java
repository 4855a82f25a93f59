/*
 * Predicate over URL strings that holds when DefaultRedirectUrlInterceptorFactory.isIntentUrl
 * accepts the string; and, or and negate hand off to PredicateCombinators to build combined
 * predicates.
 */
package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.design.webview.interceptor.DefaultRedirectUrlInterceptorFactory;

public final class IntentUrlPredicate implements Predicate {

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

    @Override
    public final boolean test(Object url) {
        // Non-String arguments fail the cast with ClassCastException.
        return DefaultRedirectUrlInterceptorFactory.isIntentUrl((String) url);
    }
}
