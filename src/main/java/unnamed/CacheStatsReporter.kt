/*
 * When debug logging is on, periodically logs how large each subscribed cache is. Caches are
 * registered through subscribe. A loop launched in the given scope reads their stats every ten
 * seconds, sorts them into four size buckets by entry count and logs the names in each bucket. For
 * the two largest buckets it also logs a per-cache table, with each column padded or cut to a
 * fixed width so the rows line up.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class CacheStatsReporter : ReadReceiptSyncer {
    private val subscribers = mutableListOf<AbstractStateFlow>()

    /**
     * The debug check runs only once. If debug is off at call time no loop starts, and turning it
     * on later has no effect until this is called again.
     */
    override suspend fun runStatsLogging(scope: CoroutineScope) {
        if (statsLog().isEnabled(LogLevel.DEBUG, null)) {
            scope.launch {
                while (isActive) {
                    delay(10.seconds)

                    // Stats are re-read on every pass, so caches subscribed after the loop starts
                    // are included.
                    val allEntries = subscribers.map { it.cacheStats() }

                    // The buckets cover all counts without overlap: 250 entries falls in mid, 1000
                    // in high and 10000 in extreme.
                    val lowUsage = allEntries.filter { it.entryCount() < 100 }
                    val midUsage = allEntries.filter { it.entryCount() in 100..999 }
                    val highUsage = allEntries.filter { it.entryCount() in 1_000..9_999 }
                    val extremeUsage = allEntries.filter { it.entryCount() >= 10_000 }

                    statsLog().log {
                        formatUsageStats(lowUsage, midUsage, highUsage, extremeUsage)
                    }

                    // Details are logged only when some cache has at least 1000 entries.
                    if (highUsage.isNotEmpty() || extremeUsage.isNotEmpty()) {
                        statsLog().log {
                            formatCacheDetails(highUsage, extremeUsage)
                        }
                    }
                }
            }
        }
    }

    fun subscribe(cache: AbstractStateFlow) =
        subscribers.add(cache)

    private fun formatUsageStats(
        lowUsage: List<CacheStats>,
        midUsage: List<CacheStats>,
        highUsage: List<CacheStats>,
        extremeUsage: List<CacheStats>,
    ): String = """
                            cache statistic:
                                Low usage (< 100): ${lowUsage.map(CacheStats::name)}
                                Mid usage (> 100): ${midUsage.map(CacheStats::name)}
                                High usage (> 1_000): ${highUsage.map(CacheStats::name)}
                                Extreme usage (> 10_000): ${extremeUsage.map(CacheStats::name)}
                        """.trimIndent()

    private fun formatCacheDetails(
        highUsage: List<CacheStats>,
        extremeUsage: List<CacheStats>,
    ): String = """
                            cache details:
                            ${describeCaches(highUsage)}
                            ${describeCaches(extremeUsage)}
                        """.trimIndent()

    /**
     * Each cache becomes one dashed block, and the blocks are joined by newlines. Index values are
     * padded to 16 columns and separated by |.
     */
    fun describeCaches(list: List<CacheStats>): String {

        return list.joinToString("\n") { cache: CacheStats ->
            """
            ------------------------------------------------------------
            Name:               ${cache.name()}
            All entries:        ${cache.entryCount()}
            Subscribed entries: ${cache.subscribedCount()}
            Indexes:
                Name:               ${cache.indexes().map { it.name() }.joinToString("|", transform = ::padName)}
                All entries:        ${cache.indexes().map { it.entryCount() }.joinToString("|", transform = ::padSlot)}
                Subscribed entries: ${cache.indexes().map { it.entryCount() }.joinToString("|", transform = ::padIndex)}
        """.trimIndent()
        }

    }

    private fun padSlot(i: Int): CharSequence = fitToWidth(i.toString())

    private fun padIndex(i: Int): CharSequence =
        fitToWidth(i.toString())

    private fun padName(s: String): CharSequence =
        fitToWidth(s)

    /**
     * For example, "abc" becomes "abc" plus 13 spaces, and a 20-character name keeps only its
     * first 16 characters. A string of exactly 16 characters is returned as is.
     */
    fun fitToWidth(
        s: String,
        width: Int = 16,
    ) = when {
        s.length > width -> s.substring(0, width)
        s.length < width -> s.padEnd(width)
        else             -> s
    }
}
