/*
 * Turns date-times into locale-specific strings, choosing between numeric, short, day-month, year
 * and relative forms by comparing them with the current time from clock in timeZone. The
 * formatters are kept behind Lazy fields, and the create methods build them from locale alone. For
 * the skeleton-based formatters they use Android's best-pattern lookup and fall back to the fixed
 * skeleton when that lookup returns null. Each format method reads its formatter through a getter
 * and applies it to the temporal from DateTimes.toTemporal.
 */
package unnamed;

import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.Lazy;

public final class LocalizedDateFormatter {

    public final Capacity clock;

    public final Lazy dayMonthFormatter;

    public final Lazy fullDateFormatter;

    public final Locale locale;

    public final Lazy numericDateFormatter;

    public final Lazy shortDateFormatter;

    public final Lazy timeFormatter;

    public final ZoneSource timeZone;

    public final Lazy yearDateFormatter;

    public LocalizedDateFormatter(Locale locale, Capacity clock, ZoneSource timeZone) {
        this.locale = locale;
        this.clock = clock;
        this.timeZone = timeZone;
        // The constructor only captures the create methods in lambdas; none of them runs here.
        this.timeFormatter = LazyFactory.lazy(() -> createTimeFormatter(this));
        this.shortDateFormatter = LazyFactory.lazy(() -> createShortDateFormatter(this));
        this.numericDateFormatter = LazyFactory.lazy(() -> createNumericDateFormatter(this));
        this.fullDateFormatter = LazyFactory.lazy(() -> createFullDateFormatter(this));
        this.yearDateFormatter = LazyFactory.lazy(() -> createYearDateFormatter(this));
        this.dayMonthFormatter = LazyFactory.lazy(() -> createDayMonthFormatter(this));
    }

    public final String formatRelativeSpan(long time) {
        // Compares time with now from clock at a minimum resolution of one day (86,400,000 ms), so
        // spans shorter than a day are reported in days rather than hours or minutes.
        CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(time, this.clock.now().toEpochMillis(), 86400000L, 2);
        // A null result, or one whose text is null, becomes an empty string.
        if (relativeTimeSpanString != null) {
            String string = relativeTimeSpanString.toString();
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    public static DateTimeFormatter createFullDateFormatter(LocalizedDateFormatter formatter) {
        // FULL is the longest localized date style, laid out by the locale.
        DateTimeFormatter dateTimeFormatterWithLocale = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(formatter.locale);
        return dateTimeFormatterWithLocale;
    }

    public static DateTimeFormatter createNumericDateFormatter(LocalizedDateFormatter formatter) {
        // getBestDateTimePattern reorders the skeleton into the locale's own field order; the
        // fixed pattern is used only when the lookup returns null.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(formatter.locale, "dd.MM.yyyy");
        if (bestDateTimePattern != null) {
            return DateTimeFormatter.ofPattern(bestDateTimePattern, formatter.locale);
        }
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("dd.MM.yyyy", formatter.locale);
        return dateTimeFormatterOfPattern;
    }

    public static DateTimeFormatter createShortDateFormatter(LocalizedDateFormatter formatter) {
        // Uses an abbreviated-month skeleton; formatShortDate and the last branch of
        // formatRelative rely on it.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(formatter.locale, "d MMM");
        if (bestDateTimePattern != null) {
            return DateTimeFormatter.ofPattern(bestDateTimePattern, formatter.locale);
        }
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("d MMM", formatter.locale);
        return dateTimeFormatterOfPattern;
    }

    public static DateTimeFormatter createTimeFormatter(LocalizedDateFormatter formatter) {
        // Uses the SHORT time style; the temporal must carry time fields, or format throws.
        DateTimeFormatter dateTimeFormatterWithLocale = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(formatter.locale);
        return dateTimeFormatterWithLocale;
    }

    public static DateTimeFormatter createYearDateFormatter(LocalizedDateFormatter formatter) {
        // Full month name plus a four-digit year, used by formatDateSmart for dates outside the
        // current year.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(formatter.locale, "d MMMM yyyy");
        if (bestDateTimePattern != null) {
            return DateTimeFormatter.ofPattern(bestDateTimePattern, formatter.locale);
        }
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("d MMMM yyyy", formatter.locale);
        return dateTimeFormatterOfPattern;
    }

    public final String formatDateSmart(DateTimeValue date) {
        // Only the year is compared. A date in the current year in timeZone gets day and month,
        // and any other year gets the year form. Example: with now in 2024, a 31 December 2023
        // date shows its year even though it was one day earlier.
        if (date.getYear() != ZonedDates.toDateTime(this.clock.now(), this.timeZone).getYear()) {
            String str = getYearDateFormatter().format(DateTimes.toTemporal(date));
            return str;
        }
        String str2 = getDayMonthFormatter().format(DateTimes.toTemporal(date));
        return str2;
    }

    public final String formatNumericDate(DateTimeValue date) {
        String str = getNumericDateFormatter().format(DateTimes.toTemporal(date));
        return str;
    }

    public final String formatRelative(DateTimeValue oldDate, DateTimeValue newDate, boolean alsoWithRelativeDate) {
        // Period.between gives years, months and days separately, and abs covers the case where
        // oldDate is after newDate.
        Period periodBetween = Period.between(DateTimes.toLocalDate(oldDate.getDate()), DateTimes.toLocalDate(newDate.getDate()));
        // Example: 2023-03-01 to 2024-03-05 is 1 year 4 days, so numeric; 2024-03-04 to 2024-03-05
        // is 1 day, so the relative span if asked; 2024-02-04 to 2024-03-05 is 1 month 1 day, so
        // the short date. The relative span measures oldDate against the clock's now, not against
        // newDate.
        return Math.abs(periodBetween.getYears()) >= 1 ? formatNumericDate(oldDate) : (alsoWithRelativeDate && Math.abs(periodBetween.getDays()) < 2 && Math.abs(periodBetween.getMonths()) < 1) ? formatRelativeSpan(ZonedDates.toInstant(oldDate, this.timeZone).toEpochMillis()) : formatShortDate(oldDate);
    }

    public final String formatShortDate(DateTimeValue date) {
        String str = getShortDateFormatter().format(DateTimes.toTemporal(date));
        return str;
    }

    public final String formatTime(DateTimeValue time) {
        String str = getTimeFormatter().format(DateTimes.toTemporal(time));
        return str;
    }

    public final DateTimeFormatter getDayMonthFormatter() {
        Object value = this.dayMonthFormatter.getValue();
        return (DateTimeFormatter) value;
    }

    public final DateTimeFormatter getNumericDateFormatter() {
        Object value = this.numericDateFormatter.getValue();
        return (DateTimeFormatter) value;
    }

    public final DateTimeFormatter getShortDateFormatter() {
        Object value = this.shortDateFormatter.getValue();
        return (DateTimeFormatter) value;
    }

    public final DateTimeFormatter getTimeFormatter() {
        Object value = this.timeFormatter.getValue();
        return (DateTimeFormatter) value;
    }

    public final DateTimeFormatter getYearDateFormatter() {
        Object value = this.yearDateFormatter.getValue();
        return (DateTimeFormatter) value;
    }

    /**
     * Uses the full month name, unlike the abbreviated skeleton in createShortDateFormatter.
     */
    public static DateTimeFormatter createDayMonthFormatter(LocalizedDateFormatter formatter) {
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(formatter.locale, "d MMMM");
        if (bestDateTimePattern != null) {
            return DateTimeFormatter.ofPattern(bestDateTimePattern, formatter.locale);
        }
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("d MMMM", formatter.locale);
        return dateTimeFormatterOfPattern;
    }
}
