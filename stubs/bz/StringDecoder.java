// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/**
 * The SDK's decoder of its hidden strings. By the project's rules nothing hidden is decoded here: every
 * input gives an empty string.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] encoded) {
        return "";
    }
}
