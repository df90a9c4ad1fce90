/*
 * Pointer input handler whose invoke returns at once and handles no events.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object NoOpPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // no-op
    }
}
