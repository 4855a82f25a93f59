/*
 * Accepts exactly the URLs UrlUtils.isTelegramUrl accepts, as a typed androidx Predicate over
 * strings.
 */
package unnamed;

import androidx.core.util.Predicate;

import ru.gardetra.sbis.common.util.UrlUtils;

/**
 * Telegram links.
 */
public final class TelegramUrlPredicate implements Predicate<String> {
    @Override
    public boolean test(String url) {
        return UrlUtils.isTelegramUrl(url);
    }
}
