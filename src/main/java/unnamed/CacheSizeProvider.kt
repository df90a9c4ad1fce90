/*
 * Works out the cache size on the IO dispatcher and hands the byte total to the size formatter to
 * produce the result.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withContext

class CacheSizeProvider(
    private val context: Context,
    private val bemojiObserver: Resource,
    private val dispatchers: WorkQueue,
    private val cacheQuota: SizeFormatter
) : CacheQuotaProvider {
    override suspend fun calculateCacheSize(): CacheSizeCalculation {
        return withContext(dispatchers.io()) {
            // The sum is the value from bemojiObserver.clearCache() plus the cache directory size
            // less 4096 bytes, with the directory part floored at zero; a 3000-byte directory adds
            // 0.
            val cacheSize = run { 0 + bemojiObserver.clearCache() } +
                context.cacheDir.computeDirectorySize().minus(4096L)
                    .coerceAtLeast(0)
            cacheQuota.calculation(cacheSize)
        }
    }
}
