/*
 * Immutable value for one month of a calendar: its year, month number, day count, how far the
 * first day sits from the start of the week, and the UTC millisecond range it covers. Equality,
 * hashing and toString use the five constructor values. The end time is derived from those values.
 */
package unnamed;

public final class CalendarMonth {
    public final long endUtcTimeMillis;
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final int month;
    public final int numberOfDays;
    public final long startUtcTimeMillis;
    public final int year;

    public CalendarMonth(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
        // End is the last millisecond of the last day. The long cast keeps the product from
        // overflowing int: 31 days gives start + 2,678,400,000 - 1.
        this.endUtcTimeMillis = startUtcTimeMillis + ((long) numberOfDays * 86400000) - 1;
    }

    public final int getDaysFromStartOfWeekToFirstOfMonth() {
        return this.daysFromStartOfWeekToFirstOfMonth;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getNumberOfDays() {
        return this.numberOfDays;
    }

    public final long getStartUtcTimeMillis() {
        return this.startUtcTimeMillis;
    }

    public final int getYear() {
        return this.year;
    }

    /**
     * endUtcTimeMillis is left out because it follows from startUtcTimeMillis and numberOfDays.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) other;
        if (this.year != calendarMonth.year) {
            return false;
        }
        if (this.month != calendarMonth.month) {
            return false;
        }
        if (this.numberOfDays != calendarMonth.numberOfDays) {
            return false;
        }
        if (this.daysFromStartOfWeekToFirstOfMonth != calendarMonth.daysFromStartOfWeekToFirstOfMonth) {
            return false;
        }
        if (this.startUtcTimeMillis != calendarMonth.startUtcTimeMillis) {
            return false;
        }
        return true;
    }

    /**
     * Counts months from month 1 of the range's first year, which gives 0. Year first + 2 with
     * month 3 gives 24 + 3 - 1 = 26.
     */
    public final int getMonthsUntil(YearRange years) {
        return (this.year - years.getFirst()) * 12 + this.month - 1;
    }

    @Override
    public int hashCode() {
        return (((((((Integer.hashCode(this.year) * 31) + Integer.hashCode(this.month)) * 31) + Integer.hashCode(this.numberOfDays)) * 31) + Integer.hashCode(this.daysFromStartOfWeekToFirstOfMonth)) * 31) + Long.hashCode(this.startUtcTimeMillis);
    }

    @Override
    public String toString() {
        return "CalendarMonth(year=" + this.year + ", month=" + this.month + ", numberOfDays=" + this.numberOfDays + ", daysFromStartOfWeekToFirstOfMonth=" + this.daysFromStartOfWeekToFirstOfMonth + ", startUtcTimeMillis=" + this.startUtcTimeMillis + ")";
    }
}
