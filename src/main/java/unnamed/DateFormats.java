/*
 * Formats epoch-millisecond timestamps and years as localized strings. A shorter pattern is chosen
 * for dates in the current calendar year and a full pattern otherwise. Entry points without a
 * Locale use Locale.getDefault and delegate to the In variants, which take their SimpleDateFormat
 * from DateFormatters. isCurrentYear drives the short-or-full choice, and formatDateTimeLabel and
 * formatYear wrap results in string templates read from the Context.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormats {
    public static String formatDate(long timestamp) {
        return formatDateWith(timestamp, null);
    }

    /**
     * An explicit format bypasses the year rule entirely. With null, a timestamp in this year
     * gives month and day only, and any other year gives the full date.
     */
    public static String formatDateWith(long timestamp, SimpleDateFormat format) {
        if (format != null) {
            return format.format(new Date(timestamp));
        }
        if (isCurrentYear(timestamp)) {
            return formatMonthDay(timestamp);
        }
        return formatFullDate(timestamp);
    }

    public static String formatDateTimeLabel(Context context, long timestamp, boolean wrapFirst, boolean wrapSecond, boolean wrapThird) {
        String text = formatDateTime(timestamp);
        // The first template is applied before the others, so with wrapFirst and wrapThird set,
        // the third template wraps already-wrapped text. wrapSecond takes precedence over
        // wrapThird, so at most one of the two is applied.
        if (wrapFirst) {
            text = String.format(context.getString(DateStrings.firstTemplate), text);
        }
        if (wrapSecond) {
            return String.format(context.getString(DateStrings.secondTemplate), text);
        }
        if (wrapThird) {
            return String.format(context.getString(DateStrings.thirdTemplate), text);
        }
        return text;
    }

    public static String formatMonthDay(long timestamp) {
        return formatMonthDayIn(timestamp, Locale.getDefault());
    }

    public static String formatMonthDayIn(long timestamp, Locale locale) {
        return DateFormatters.monthDayFormat(locale).format(new Date(timestamp));
    }

    public static String formatMonthDayTime(long timestamp) {
        return formatMonthDayTimeIn(timestamp, Locale.getDefault());
    }

    public static String formatMonthDayTimeIn(long timestamp, Locale locale) {
        return DateFormatters.monthDayTimeFormat(locale).format(new Date(timestamp));
    }

    public static String formatDateTime(long timestamp) {
        if (isCurrentYear(timestamp)) {
            return formatMonthDayTime(timestamp);
        }
        return formatFullDateTime(timestamp);
    }

    public static String formatYear(Context context, int year) {
        // Calendar field 1 is YEAR, so the current-year template is chosen only on an exact match.
        if (DateFormatters.currentCalendar().get(1) == year) {
            return String.format(context.getString(DateStrings.currentYearTemplate), Integer.valueOf(year));
        }
        return String.format(context.getString(DateStrings.otherYearTemplate), Integer.valueOf(year));
    }

    public static String formatCompact(long timestamp) {
        return DateFormatters.compactFormat(Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatFullDate(long timestamp) {
        return formatFullDateIn(timestamp, Locale.getDefault());
    }

    public static String formatFullDateIn(long timestamp, Locale locale) {
        return DateFormatters.fullDateFormat(locale).format(new Date(timestamp));
    }

    public static String formatFullDateTime(long timestamp) {
        return formatFullDateTimeIn(timestamp, Locale.getDefault());
    }

    public static String formatFullDateTimeIn(long timestamp, Locale locale) {
        return DateFormatters.fullDateTimeFormat(locale).format(new Date(timestamp));
    }

    public static boolean isCurrentYear(long timestamp) {
        Calendar now = DateFormatters.currentCalendar();
        Calendar calendar = DateFormatters.newCalendar();
        calendar.setTimeInMillis(timestamp);
        // Only the year fields are compared, so any instant in the same calendar year counts,
        // whatever its month.
        return now.get(1) == calendar.get(1);
    }
}
