// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** An entry, of a kind. */
public interface return_ {
    a_2 private__2();
}
