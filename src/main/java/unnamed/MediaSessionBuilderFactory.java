/*
 * Creates a WebSourceRegistrationRequest.Builder from the given list and Uri by calling its
 * two-argument constructor; nothing is checked or stored here.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class MediaSessionBuilderFactory {
    public static WebSourceRegistrationRequest.Builder createSourceRegistrationBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }
}
