// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import java.util.ArrayList;

/** Collects a list of entries. */
public interface for_ {
    ArrayList strictfp_();
}
