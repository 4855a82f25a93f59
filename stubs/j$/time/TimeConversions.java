// Stand-in for the desugared Java library runtime (j$, which D8/L8 write into an app), which no registry here serves.
package j$.time;

/** Converts the desugared library's time types to the platform's. */
public final class TimeConversions {
    private TimeConversions() {
    }

    public static java.time.Instant convert(Instant instant) {
        return instant == null ? null : instant.instant;
    }
}
