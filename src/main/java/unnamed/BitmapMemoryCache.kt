package unnamed

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * Holds bitmaps only weakly; a key can map to several bitmaps, read back highest priority first.
 */
class BitmapMemoryCache : WeakBitmapCache {
    /** Cached bitmaps organized by cache key. */
    private val cache = LinkedHashMap<ImageMemoryCache.Key, ArrayList<CacheEntry>>()

    /** The number of cache operations since the last clean-up. */
    private var putCount = 0

    @Synchronized
    override fun trim(level: Int) {
        // Only running-low or worse pressure prunes collected references; UI_HIDDEN is excluded
        // even though its value passes the threshold.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW &&
            level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        ) {
            evictCleared()
        }
    }

    @Synchronized
    override fun clear() {
        putCount = 0
        cache.clear()
    }

    @Synchronized
    override operator fun get(key: ImageMemoryCache.Key): ImageMemoryCache.Value? {
        val entries = cache[key] ?: return null

        // Return the first entry whose bitmap hasn't been collected yet.
        var matchingEntry: ImageMemoryCache.Value? = null

        for (index in entries.indices) {
            val entry = entries[index]

            matchingEntry = entry.bitmapRef.get()?.let { ImageMemoryCache.Value(it, entry.extras) }
            if (matchingEntry != null) {
                break
            }
        }

        // Reads also count toward the periodic cleanup, so a read-heavy cache still drops dead
        // references.
        trimAfterPut()
        return matchingEntry
    }

    @Synchronized
    override fun put(key: ImageMemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any?>, priority: Int) {
        val entries = cache.getOrPut(key) { arrayListOf() }
        val bitmapId = System.identityHashCode(bitmap)
        val entry = CacheEntry(
            bitmapId,
            WeakReference(bitmap),
            extras,
            priority,
        )

        var added = false

        for (i in entries.indices) {
            val existingEntry = entries[i]

            // If this entry has a higher priority than the new entry,
            // continue looking for a position to insert.
            if (priority < existingEntry.priority) {
                continue
            }

            // If this entry already holds the same bitmap, replace it with the new entry.
            if (existingEntry.bitmapId == bitmapId && existingEntry.bitmapRef.get() == bitmap) {
                entries[i] = entry
                added = true
            } else {
                // Otherwise insert the new entry before the entries with a lower or equal priority.
                entries.add(i, entry)
                added = true
            }
            break
        }

        // Empty list, or every existing priority is higher: append at the end.
        if (!added) {
            entries.add(entry)
        }

        trimAfterPut()
    }

    /**
     * Scan all entries and remove them if the reference have been cleared.
     */
    private fun evictCleared() {
        // Cleanup resets the counter, so trim and clear also delay the next periodic scan.
        putCount = 0

        val iterator = cache.values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()

            // A list of zero or one entries is dropped as a whole when its only bitmap is gone.
            if (entries.size <= 1) {
                if (entries.firstOrNull()?.bitmapRef?.get() == null) {
                    iterator.remove()
                }
                continue
            }

            var removedCount = 0
            for (index in 0 until entries.size) {
                // $removedCount is subtracted, as this is removing multiple elements in the
                // `entries` list so the index won't be at the value it will be on subsequent
                // iterations.
                if (entries[index - removedCount].bitmapRef.get() == null) {
                    entries.removeAt(index - removedCount)
                    removedCount++
                }
            }

            if (entries.isEmpty()) {
                iterator.remove()
            }
        }
    }

    /**
     * Counts a cache operation (get or put) and removes entries whose bitmap has been
     * released once every 10 operations.
     */
    private fun trimAfterPut() {
        // Post-increment: cleanup runs on the eleventh operation after a reset, since the check
        // sees 10 before incrementing.
        if (putCount++ >= 10) {
            evictCleared()
        }
    }

    private class CacheEntry(
        val bitmapId: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any?>,
        val priority: Int,
    )

    companion object
}
