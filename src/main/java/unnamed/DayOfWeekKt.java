/*
 * Converts between java.time.DayOfWeek and ISO numbers 1 (Monday) to 7 (Sunday) through enum
 * ordinals, so toIsoNumber(MONDAY) is 0 + 1 = 1.
 */
package unnamed;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;

public abstract class DayOfWeekKt {
    public static final DayOfWeek fromIsoNumber(int isoNumber) {
        // Numbers outside 1..7 go to Failures.fail; inside that range, 3 reads entry index 2,
        // which is WEDNESDAY.
        if (1 <= isoNumber && isoNumber < 8) {
            return (DayOfWeek) Entries.entries.get(isoNumber - 1);
        }
        Failures.fail("Expected ISO day-of-week number in 1..7, got ", isoNumber);
        return null;
    }

    public static final int toIsoNumber(DayOfWeek dayOfWeek) {
        dayOfWeek.getClass();
        return dayOfWeek.ordinal() + 1;
    }

    public abstract static class Entries {
        public static final EnumEntries<DayOfWeek> entries = EnumEntriesFactory.enumEntries(DayOfWeek.values());
    }
}
