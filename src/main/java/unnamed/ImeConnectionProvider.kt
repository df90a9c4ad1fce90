/*
 * Ties an input-method request to a view by keeping one ImeConnection in a slot for as long as run
 * stays suspended. The connection's dispose callback cancels the shared scope. The suspended block
 * attaches the host, and on cancellation closes the connection and detaches the host. The accessor
 * methods read the slot's current connection.
 */
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine

class ImeConnectionProvider(
    override val view: View,
    private val host: ImeHost,
    private val scope: CoroutineScope,
) : ImeSession, CoroutineScope by scope {
    private val connectionRef = SessionSlot<ImeConnection>()

    /**
     * Returns Nothing, so the call can only end by throwing, as on cancellation.
     */
    override suspend fun run(request: ImeRequest): Nothing =
        connectionRef.getOrCreateConnection(
            transform = {
                ImeConnection(
                    imeRequest = request,
                    onConnectionDisposed = { scope.cancel() }
                )
            },
            orElse = { connection ->
                // Suspends until cancelled; on cancellation the connection is closed
                // and the host is detached.
                suspendCancellableCoroutine<Nothing> {
                    host.onAttach()
                    it.invokeOnCancellation {
                        connection.close()
                        host.onDetach()
                    }
                }
            })

    /**
     * Null when the slot holds no connection.
     */
    fun createInputConnection(outAttrs: EditorInfo): InputConnection? =
        connectionRef.current?.createInputConnection(outAttrs)

    /**
     * The == true check turns a missing connection into false.
     */
    fun hasActiveConnection(): Boolean = connectionRef.current?.isActive() == true
}
