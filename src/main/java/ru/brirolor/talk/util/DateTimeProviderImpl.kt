/*
 * Supplies the current date-time with the system default offset.
 */
package ru.brirolor.talk.util

import java.time.OffsetDateTime

class DateTimeProviderImpl : DateTimeProvider {
    override fun getCurrentDateTime(): OffsetDateTime {
        return OffsetDateTime.now()
    }
}
