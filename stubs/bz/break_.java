// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import java.io.Serializable;

/** A stored value under one key. */
public interface break_ {
    /** The wait, in milliseconds, of a default read. */
    long strictfp_ = 0L;

    /** Reads the value, waiting up to that many milliseconds. */
    Serializable strictfp__2(long timeoutMillis);

    /** The store that holds the value. */
    Store break__2();

    /** The value's key. */
    String try__2();

    /** A store of values by key. */
    interface Store {
        Serializable strictfp__2(String key, long timeoutMillis);

        void strictfp_(String key, Serializable value);
    }
}
