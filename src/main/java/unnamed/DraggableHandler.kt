/*
 * Implements Draggable by running each drag block through a DragMutex. The block's receiver is a
 * listener whose update forwards every float to onProgress.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class DraggableHandler(val onProgress: (Float) -> Unit) : Draggable {
    private val progressListener = object : ProgressListener {
        override fun update(f: Float) {
            onProgress(f)
        }
    }

    private val mutatorMutex = DragMutex()

    override suspend fun drag(
        priority: DragPriority,
        block: suspend ProgressListener.() -> Unit
    ): Unit = coroutineScope {
        // Every block receives the same progressListener instance, so all progress reaches the one
        // callback.
        mutatorMutex.mutateWith(progressListener, priority, block)
    }
}
