/*
 * Counts shared copies using atomic field updates. share() increments the count, isShared() reads
 * the volatile value, and release() decrements it and reports whether a shared copy was still
 * held.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class SharedCopyCounter : CopyTracker() {
    // Number of shared copies, updated atomically through sharedCopiesUpdater
    @Volatile
    private var sharedCopies: Int = 0

    companion object {
        val sharedCopiesUpdater: AtomicIntegerFieldUpdater<SharedCopyCounter> =
            AtomicIntegerFieldUpdater.newUpdater(SharedCopyCounter::class.java, "sharedCopies")
    }

    override fun share() {
        sharedCopiesUpdater.incrementAndGet(this)
    }

    override fun isShared(): Boolean {
        return sharedCopies > 0
    }

    override fun release(): Boolean {
        // With nothing shared, the count is left untouched and false is returned.
        if (sharedCopies == 0) {
            return false
        }

        val newValue: Int = sharedCopiesUpdater.decrementAndGet(this)
        return when {
            // Releasing the last copy (1 → 0) still returns true, and the next release then
            // returns false.
            newValue >= 0 -> true
            // A result of -1 means another release reached zero between the check and the
            // decrement, so the count is restored to zero.
            newValue == -1 -> {
                sharedCopies = 0
                return false
            }

            else -> {
                error("Shared copies count is negative: ${newValue + 1}")
            }
        }
    }
}
