// Stand-in for the desugared Java library runtime (j$, which D8/L8 write into an app), which no registry here serves.
package j$.time;

/** An instant on the time line, under the desugared library's name. */
public final class Instant {
    final java.time.Instant instant;

    private Instant(java.time.Instant instant) {
        this.instant = instant;
    }
}
