// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** The kind of an entry; None is an entry of no kind. */
public enum a_2 {
    None
}
