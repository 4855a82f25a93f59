/*
 * androidx Predicate over URL strings whose test delegates to
 * SBPRedirectUrlInterceptorFactory.isNspkUrl; combinators go through PredicateCombinators, with
 * negate delegating to asPredicate.
 */
package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.design.webview.interceptor.SBPRedirectUrlInterceptorFactory;

public final class NspkUrlPredicate implements Predicate {
    @Override
    public final boolean test(Object url) {
        // A non-String argument throws ClassCastException.
        return SBPRedirectUrlInterceptorFactory.isNspkUrl((String) url);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.asPredicate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
}
