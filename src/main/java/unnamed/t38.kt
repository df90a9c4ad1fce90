package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

// kotlinx.coroutines' flow functions under the name the shell's files call them by.
object t38 {
    fun <T> V(channel: ReceiveChannel<T>) = channel.receiveAsFlow()
}
