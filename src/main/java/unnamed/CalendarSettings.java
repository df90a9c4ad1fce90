/*
 * Creates Calendar instances with an optional fixed time and an optional time zone. A null field
 * means the current time or the default zone, and DEFAULT has both fields null.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarSettings {
    public static final CalendarSettings DEFAULT = new CalendarSettings(null, null);
    public final Long timeInMillis;
    public final TimeZone timeZone;

    public CalendarSettings(Long timeInMillis, TimeZone timeZone) {
        this.timeInMillis = timeInMillis;
        this.timeZone = timeZone;
    }

    public static CalendarSettings getDefault() {
        return DEFAULT;
    }

    public Calendar createCalendar() {
        return createCalendarInZone(timeZone);
    }

    /**
     * The parameter replaces the stored zone rather than falling back to it, so passing null gives
     * the default zone even when timeZone is set.
     */
    public Calendar createCalendarInZone(TimeZone timeZone) {
        Calendar instance;
        if (timeZone == null) {
            instance = Calendar.getInstance();
        } else {
            instance = Calendar.getInstance(timeZone);
        }
        Long l = this.timeInMillis;
        if (l != null) {
            instance.setTimeInMillis(l.longValue());
        }
        return instance;
    }
}
