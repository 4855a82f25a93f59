// Stand-in for the desugared Java library runtime (j$, which D8/L8 write into an app), which no registry here serves.
package j$.time;

import java.util.Set;

/** A time zone id, under the desugared library's name. */
public final class ZoneId {
    private final java.time.ZoneId zoneId;

    private ZoneId(java.time.ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    public static Set<String> getAvailableZoneIds() {
        return java.time.ZoneId.getAvailableZoneIds();
    }

    public static ZoneId of(String zoneId) {
        return new ZoneId(java.time.ZoneId.of(zoneId));
    }

    @Override
    public String toString() {
        return zoneId.toString();
    }
}
