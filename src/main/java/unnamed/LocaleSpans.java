/*
 * Creates a LocaleSpan from the given LocaleList using the list-taking constructor.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public abstract class LocaleSpans {
    public static LocaleSpan create(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
