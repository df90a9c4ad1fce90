package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import java.util.Locale

/** A state object that can be hoisted to control and observe the date picker state. */
class DefaultDatePickerState internal constructor(
    initialSelectedDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    yearRange: IntRange,
    initialDisplayMode: Int,
    selectableDates: SelectableDates,
    initialDisplayedMonthMillisLocale: Locale
) : BaseDatePickerState(
    initialDisplayedMonthMillis,
    yearRange,
    selectableDates,
    initialDisplayedMonthMillisLocale
), DatePickerStateInterface {

    /**
     * Validated at construction, so an out-of-range initial year throws immediately.
     */
    private val selectedDate =
        mutableStateOf(checkedInitialDate(initialSelectedDateMillis, yearRange))
    internal val displayMode = mutableStateOf(DisplayMode(initialDisplayMode))

    private fun checkedInitialDate(
        initialSelectedDateMillis: Long?,
        yearRange: IntRange
    ): CalendarDate? {
        // Null means nothing selected and skips the year check.
        initialSelectedDateMillis ?: return null
        val date = calcModel.getCanonicalDate(initialSelectedDateMillis)
        // The year checked is the canonical date's, not a raw millis value.
        if (date.year !in yearRange) {
            throw IllegalArgumentException(
                "The provided initial date's year (${date.year}) is out of the years range " +
                        "of $yearRange."
            )
        }
        return date
    }

    /**
     * The selected date timestamp as UTC milliseconds from the epoch, or `null` when no date is
     * selected.
     */
    override var selectedDateMillis: Long?
        get() = selectedDate.value?.utcTimeMillis
        set(value) {
            // Same range rule as construction; on failure the previous selection stays unchanged
            // because the throw comes before assignment.
            if (value != null) {
                val date = calcModel.getCanonicalDate(value)
                if (date.year !in yearRange) {
                    throw IllegalArgumentException(
                        "The provided date's year (${date.year}) is out of the years " +
                                "range of $yearRange."
                    )
                }
                selectedDate.value = date
            } else {
                selectedDate.value = null
            }
        }

    /**
     * Switch the [DisplayMode] of the DatePicker.
     *
     * @param displayMode the new display mode.
     */
    override fun setDisplayMode(displayMode: Int) {
        // Update the displayed month on mode change.
        selectedDateMillis?.let {
            // The displayed month follows the selection when switching modes; with no selection it
            // is left as is.
            displayedMonthMillis = calcModel.getDate(it).utcTimeMillis
        }
        this.displayMode.value = DisplayMode(displayMode)
    }

    /** The current display mode of the DatePicker. */
    override fun getDisplayMode(): Int {
        return displayMode.value.value
    }

    /**
     * Saved list order is fixed: selection, displayed month, year range first, year range last,
     * display mode. Restore reads the same indices, so both lists must change together. The range
     * is stored as two Ints and rebuilt as an IntRange. selectableDates and locale are not saved,
     * so the caller supplies them again. Restoring goes through the constructor, so the year check
     * runs again.
     */
    companion object {
        /**
         * The default [Saver] implementation for [DefaultDatePickerState].
         *
         * @param selectableDates the [SelectableDates] given to the restored state.
         * @param locale the [Locale] given to the restored state.
         */
        fun Saver(
            selectableDates: SelectableDates,
            locale: Locale
        ): Saver<DefaultDatePickerState, *> =
            listSaver<DefaultDatePickerState, Any?>(
                save = {
                    listOf(
                        it.selectedDateMillis,
                        it.displayedMonthMillis,
                        it.yearRange.first,
                        it.yearRange.last,
                        it.getDisplayMode()
                    )
                },
                restore = {
                    DefaultDatePickerState(
                        it[0] as Long?,
                        it[1] as Long?,
                        IntRange(it[2] as Int, it[3] as Int),
                        it[4] as Int,
                        selectableDates,
                        locale
                    )
                }
            )
    }
}
