// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** The cellular network could not be read. */
public class CellularException extends RuntimeException {
    public CellularException(String message) {
        super(message);
    }
}
