// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** A record of one cell, as a cell source gives it. */
public interface CellInfoRecord {
}
