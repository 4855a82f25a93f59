package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.common.util.UrlUtils;

/**
 * Links that open in an outside app (Instagram).
 */
public final class OpenLinkUrlPredicate implements Predicate<String> {
    @Override
    public boolean test(String url) {
        return UrlUtils.isInstUrl(url);
    }
}
