/*
 * Returns the system clock's time in the default zone, read afresh on every access.
 */
package ru.brirolor.talk.core.utils

import java.time.OffsetDateTime

class DateTimeProviderImpl : DateTimeProvider {

    override val currentDateTime: OffsetDateTime
        get() = OffsetDateTime.now()
}
