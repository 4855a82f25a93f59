/*
 * Exception raised when no WifiManager is available.
 */
package unnamed;

import bz.ParameterException;

public class WifiManagerNullException extends ParameterException {
    public WifiManagerNullException(String message) {
        super(message, "0", 0);
    }
}
