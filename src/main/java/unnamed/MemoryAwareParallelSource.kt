/*
 * Builds a ParallelSource backed by several sources obtained from a wrapped collector. The number
 * of sources depends on device memory state and the budget. collect passes each tile to the
 * SourceList, and close closes every source. overrideValue, when set, fixes that number.
 */
package unnamed

import android.app.ActivityManager

class MemoryAwareParallelSource(
    override val memoryBudget: MemoryBudget,
    override val factory: DecoderFactory,
    private val sources: SourceList,
) : ParallelSource {

    override suspend fun collect(tile: BitmapRegionTile): DecodedTile {
        return sources.collect { source ->
            source.collect(tile)
        }
    }

    override fun close() {
        sources.items.forEach {
            it.close()
        }
    }

    companion object {
        /**
         * Shared mutable state: when non-null it is returned as the source count, and the memory
         * checks are skipped.
         */
        var overrideValue: Int? = null

        fun wrapCollector(collector: ParallelSource.Collector): ParallelSource.Collector =
            ListCollector(collector)

        private fun computeParallelism(source: ParallelSource.PrimarySource, totalBudget: MemoryBudget): Int {
            overrideValue?.let { return it }

            // The !! throws if the system service is unavailable.
            val activityManager = ContextServices.getSystemService(source.context, ActivityManager::class.java)!!

            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            val lowMemoryDevice = memoryInfo.lowMemory || activityManager.isLowRamDevice

            // Parallel use requires a device that is not low on memory and a budget magnitude
            // below 2160.
            val canUseParallel = !lowMemoryDevice && totalBudget.magnitude < 2160

            return if (canUseParallel) {
                IntRanges.coerce(Runtime.getRuntime().availableProcessors(), 2)
            } else {
                1
            }
        }

        private class ListCollector(private val delegate: ParallelSource.Collector) : ParallelSource.Collector {
            override suspend fun collect(source: ParallelSource.PrimarySource): ParallelSource {
                val sources = buildList {
                    add(
                        delegate.collect(source)
                    )
                    // The first source is collected before the count is computed because its
                    // budget feeds the computation; subtracting one keeps the total equal to the
                    // count, e.g. 4 gives 1 + 3, and 1 adds none.
                    repeat(
                        computeParallelism(source, first().memoryBudget) - 1,
                    ) {
                        add(
                            delegate.collect(source)
                        )
                    }
                }

                // The budget comes from the first source only.
                return MemoryAwareParallelSource(
                    sources.first().memoryBudget,
                    factory = source.factory.decoderFactory(),
                    SourceList(
                        sources
                    )
                )
            }
        }
    }
}
