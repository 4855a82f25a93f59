/*
 * Accepts exactly the URLs UrlUtils.isTelUrl accepts, as a typed androidx Predicate over strings.
 */
package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.common.util.UrlUtils;

/**
 * Phone links (tel:).
 */
public final class TelUrlPredicate implements Predicate<String> {
    @Override
    public boolean test(String url) {
        return UrlUtils.isTelUrl(url);
    }
}
