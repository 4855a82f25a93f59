// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** A collector failed. */
public class CollectorException extends RuntimeException {
    public CollectorException(String message) {
        super(message);
    }

    public CollectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
