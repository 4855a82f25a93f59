package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.common.util.UrlUtils;

/**
 * Predicate over strings; and, or and negate are the interface defaults.
 */
public final class MailUrlPredicate implements Predicate<String> {
    @Override
    public Predicate<String> and(Predicate<? super String> predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate<String> negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate<String> or(Predicate<? super String> predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(String url) {
        // UrlUtils.isMailUrl makes the whole decision.
        return UrlUtils.isMailUrl(url);
    }
}
