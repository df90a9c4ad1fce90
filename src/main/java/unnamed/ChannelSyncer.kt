package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Syncer that emits a [RoomId] to [source] and syncs every item mapped from it.
 */
class ChannelSyncer(private val source: SourceFlow, private val dispatcher: FlowContext, scope: CoroutineScope, logger: Logger, loadingTimeout: Duration, succes: Function1<Any, TypedValue>,
    transform: Function1<Any, TypedValue>) : TransformedStateFlow(source, dispatcher, scope, logger, loadingTimeout, onSuccess = succes) {
    /**
     * Maps a [RoomId] to the items to sync.
     */
    private val collector: ElementMapper

    init {
        collector = ElementMapper(transform)
        // The mapper is registered once, at construction, before any collectItems call.
        register(collector)
    }

    /**
     * Emits [roomId] to [source] and, in parallel, syncs each item mapped from it.
     */
    suspend fun collectItems(roomId: RoomId) {
        // coroutineScope returns only after both the emit and all item syncs have finished, and a
        // failure in one cancels the other.
        coroutineScope {
            launch {
                dispatcher.execute {
                    source.emit(roomId)
                }
            }
            launch {
                for (item in collector.mapItems(roomId)) {
                    // Items are synced one after another, with no per-item completion callback.
                    syncItem(this@ChannelSyncer, item, null, onDone = null)
                }
            }
        }
    }
}
