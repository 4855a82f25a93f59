// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** Passed to a cell collector; the code calls nothing on it. */
public interface CellInfoSampler {
}
