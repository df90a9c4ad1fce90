/*
 * Wraps a java.time LocalDateTime as a comparable, serializable value whose equality, hash,
 * ordering and string form all delegate to the wrapped value. In parse, the default format goes
 * through digit normalization and LocalDateTime.parse, and any other format parses the text
 * itself.
 */
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DateTimeValueSerializer::class)
class DateTimeValue(val dateTime: LocalDateTime) : Comparable<DateTimeValue> {

    /**
     * Joins the underlying values of the date and time parts via LocalDateTime.of.
     */
    constructor(date: DateValue, time: TimeValue) : this(dateTime = LocalDateTime.of(date.value, time.value))

    companion object {

        // Since compareTo delegates to LocalDateTime, no value orders before MIN or after MAX.
        val MIN = DateTimeValue(dateTime = LocalDateTime.MIN)

        val MAX = DateTimeValue(dateTime = LocalDateTime.MAX)

        // Kept in a nested object so the default format is created on first access.
        private object DateTimeFormats {
            val defaultFormat = DateTimeFormatFactory.create()
        }

        fun parse(value: CharSequence, format: DateTimeFormat = defaultDateTimeFormat()): DateTimeValue {
            // Identity check: only the exact defaultFormat instance takes the built-in path, while
            // any other format, even an equal one, parses on its own and its result is cast.
            if (format !== DateTimeFormats.defaultFormat) {
                return format.parse(value) as DateTimeValue
            }
            try {
                // The text is normalized before ISO parsing, and a java.time parse failure is
                // rethrown as kotlinx-datetime's DateTimeFormatException.
                return DateTimeValue(LocalDateTime.parse(DigitUtils.normalizeLongNumber(value.toString())))
            } catch (e: DateTimeParseException) {
                throw DateTimeFormatException(e)
            }
        }

        fun serializer(): KSerializer<DateTimeValue> = DateTimeValueSerializer
    }

    /**
     * Builds a new DateValue on each access.
     */
    val date: DateValue get() = DateValue(value = dateTime.toLocalDate())

    val year: Int get() = dateTime.year

    override fun compareTo(other: DateTimeValue): Int = dateTime.compareTo(other.dateTime)

    override fun equals(other: Any?): Boolean =
        this === other || (other is DateTimeValue && dateTime == other.dateTime)

    override fun hashCode(): Int = dateTime.hashCode()

    override fun toString(): String = dateTime.toString()
}
