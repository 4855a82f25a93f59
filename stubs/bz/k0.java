// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** A parameter's value could not be had. */
public class k0 extends RuntimeException {
    public k0(String message) {
        super(message);
    }
}
