/*
 * Creates a WebMessage from a string payload and the ports sent with it.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public abstract class WebMessages {
    public static WebMessage create(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }
}
