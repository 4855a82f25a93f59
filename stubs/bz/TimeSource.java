// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** The clocks: wall-clock time and time since boot, in milliseconds. */
public interface TimeSource {
    long wallClockTime();

    long elapsedTime();
}
