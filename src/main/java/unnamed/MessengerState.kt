/*
 * Models messenger content as empty, a loaded timeline, or an error carrying its
 * MessengerException.
 */
package unnamed

import net.alvetra.trixnity.proxy.msg.exceptions.MessengerException

sealed class MessengerState {
    data object Empty : MessengerState()
    class LoadedState(val timeline: Timeline) : MessengerState()
    class ErrorState(val exception: MessengerException) : MessengerState()
}
