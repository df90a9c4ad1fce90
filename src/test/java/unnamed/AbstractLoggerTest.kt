/*
 * Checks that a logger set to the WARNING level forwards only warning and error messages to
 * writeLog and drops debug messages.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class AbstractLoggerTest {
    @Test
    fun writesOnlyMessagesAtOrAboveItsLevel() {
        val written = mutableListOf<String>()
        val logger = object : AbstractLogger(LogLevel.WARNING) {
            override fun writeLog(level: LogLevel, message: String) { written += "$level $message" }
        }
        // Below the WARNING threshold, so it never reaches writeLog.
        logger.debug("cache hit")
        logger.warning("slow sync")
        logger.error("sync failed")
        assertEquals(listOf("WARNING slow sync", "ERROR sync failed"), written)
    }
}
