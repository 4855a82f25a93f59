/*
 * Static factory that returns a new WebTriggerParams.Builder started from the given Uri.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class WebTriggerParamsBuilders {
    public static WebTriggerParams.Builder builderFor(final Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }
}
