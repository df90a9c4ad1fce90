/*
 * Abstraction over the current offset date-time, so the time source behind it can be swapped.
 */
package ru.brirolor.talk.core.utils

import java.time.OffsetDateTime

interface DateTimeProvider {

    val currentDateTime: OffsetDateTime
}
