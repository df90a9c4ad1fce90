/*
 * Rebuilds a timeline with day dividers between events on different local dates, in the clock's
 * zone. Each divider carries toTimestamp of the new date, its midnight in millis. Existing virtual
 * items are dropped, and other events are copied without affecting dates.
 */
package unnamed

internal class Timeline2(
    private val settings: UserId,
    private val clock: Clock = Clock.system(),
) {

    private fun toLocalDate(millis: Long): LocalDate {
        return DateTimeConverter.atZone(Instant.of(millis), clock).toLocalDate()
    }

    private fun toTimestamp(date: LocalDate): Long {
        val dtv = DateTimeValue(date, zeroTime)
        return DateTimeConverter.toInstant(dtv, clock).toEpochMillis().orThrow()
    }

    fun insertDateSeparators(filtered: List<Field2>, isBeginning: Boolean = false): List<Field2> {
        // Empty input comes back as is, with no room-beginning marker even when isBeginning is
        // set.
        if (filtered.isEmpty()) return filtered
        val settings = settings.value

        val items = ArrayList<Field2>(filtered.size + 3)
        if (isBeginning)
            items.add(Field2.VirtualItem.RoomBeginning.Instance)
        var parent: LocalDate? = null
        var parentIdx: Int = filtered.size

        for (i in 0 until parentIdx) {
            val item = filtered[i]

            when (item) {
                is Field2.ResolvedField -> {
                    val content = item

                    val curDate = toLocalDate(content.timestamp)

                    // A day divider goes between events of different dates, but not before local events
                    if (parent != null && curDate != parent && !content.isLocal) {
                        val ts = toTimestamp(curDate)
                        items.add(Field2.VirtualItem.DayDivider(ts))
                    }

                    items.add(item)
                    // Local events still set the date, so a later event that day gets no divider.
                    // Dates D1, D1, D2 yield e1, e2, a divider at D2 midnight, then e3.
                    parent = curDate
                }

                is Field2.VirtualItem -> {}

                is Field2.OtherEvent -> items.add(item)
            }
        }

        return items
    }

    private companion object {
        val zeroTime = TimeOfDay(0, 0, 0, 0)
    }
}
