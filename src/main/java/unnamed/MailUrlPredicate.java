package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.common.util.UrlUtils;

/**
 * Predicate over strings; and, or and negate are the interface defaults.
 */
public final class MailUrlPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object s) {
        // Input must be a String; UrlUtils.isMailUrl makes the whole decision.
        return UrlUtils.isMailUrl((String) s);
    }
}
