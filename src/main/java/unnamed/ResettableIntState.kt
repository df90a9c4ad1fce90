/*
 * Holds an IntHolder in Compose snapshot state, so composables that read value recompose whenever
 * setValue replaces it.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class ResettableIntState(
    value: IntHolder,
    private val onChange: (IntHolder) -> Unit,
) : IntStateHolder {
    private var state by mutableStateOf(value)

    override val value: IntHolder
        get() = state

    fun setValue(value: IntHolder) {
        state = value
    }
}
