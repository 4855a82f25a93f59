// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** Chooses the cells to keep. */
public interface CellInfoFilter {
    boolean accept(CellInfoRecord record);
}
