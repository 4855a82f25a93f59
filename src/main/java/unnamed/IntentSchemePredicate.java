package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Predicate over {@link Uri}s that delegates to {@link IntentSanitizer.Builder} with a fixed
 * string.
 */
public final class IntentSchemePredicate implements Predicate<Uri> {
  public final String scheme;

  public IntentSchemePredicate(String scheme) {
    this.scheme = scheme;
  }

  @Override
  public final boolean test(Uri uri) {
    // A null Uri is passed on unchanged; this class adds no check.
    return IntentSanitizer.Builder.h(scheme, uri);
  }
}
