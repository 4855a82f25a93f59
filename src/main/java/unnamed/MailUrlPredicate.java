package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.common.util.UrlUtils;

/**
 * Predicate over strings; and, or and negate come from PredicateDefaults.
 */
public final class MailUrlPredicate implements Predicate {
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
    public final boolean test(Object s) {
        // Input must be a String; UrlUtils.isMailUrl makes the whole decision.
        return UrlUtils.isMailUrl((String) s);
    }
}
