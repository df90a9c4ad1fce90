/*
 * Wraps a single Duration in its own value-equal data type.
 */
package unnamed

import kotlin.time.Duration

data class OutboxSendTimeout(val duration: Duration)
