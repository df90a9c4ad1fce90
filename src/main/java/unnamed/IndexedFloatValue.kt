/*
 * A pager state whose page count is read on every access from a provider held in Compose state, so
 * replacing the provider changes count and notifies readers.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class IndexedFloatValue(page: Int, offsetFraction: Float, countProvider: () -> Int) : PagerStateBase(page, offsetFraction) {
    val valueState = mutableStateOf(countProvider)

    override val count: Int
        get() = valueState.value.invoke()

    /**
     * Saving clamps the offset fraction to [-0.5, 0.5] (0.7 is saved as 0.5) and keeps count as a
     * fixed number; restoring wraps that number in a new provider.
     */
    companion object {
        /**
         * The default [Saver] implementation for [IndexedFloatValue].
         */
        val Saver: Saver<IndexedFloatValue, *> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.count) },
            restore = {
                IndexedFloatValue(
                    it[0] as Int,
                    it[1] as Float,
                ) { it[2] as Int }
            },
        )
    }
}
