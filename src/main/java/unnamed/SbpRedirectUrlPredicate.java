/*
 * AndroidX predicate over URL strings that answers with
 * SBPRedirectUrlInterceptorFactory.isRedirectUrl. The combinators route to PredicateDefaults with
 * this instance.
 */
package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.design.webview.interceptor.SBPRedirectUrlInterceptorFactory;

public final class SbpRedirectUrlPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object url) {
        // Input that is not a String fails with ClassCastException before the check runs.
        return SBPRedirectUrlInterceptorFactory.isRedirectUrl((String) url);
    }
}
