/*
 * Holds an optional instant and an optional time zone and turns them into a new Calendar on each
 * request; EMPTY, with both null, yields the current time in the default zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarSpec {
    public static final CalendarSpec EMPTY = new CalendarSpec(null, null);

    public final Long timeInMillis;

    public final TimeZone timeZone;

    public CalendarSpec(Long timeInMillis, TimeZone timeZone) {
        this.timeInMillis = timeInMillis;
        this.timeZone = timeZone;
    }

    public static CalendarSpec getEmpty() {
        return EMPTY;
    }

    public Calendar getCalendar() {
        return createCalendar(timeZone);
    }

    /**
     * Uses the zone passed in, not the field, and getCalendar supplies the field. A null zone
     * falls back to the default zone, and a null timeInMillis leaves the calendar at the current
     * time.
     */
    public Calendar createCalendar(TimeZone timeZone) {
        Calendar localCalendar;
        if (timeZone == null) {
            localCalendar = Calendar.getInstance();
        } else {
            localCalendar = Calendar.getInstance(timeZone);
        }

        if (timeInMillis != null) {
            localCalendar.setTimeInMillis(timeInMillis);
        }

        return localCalendar;
    }
}
