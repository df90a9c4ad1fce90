/*
 * Runs at most one collecting job per uuid. Each job watches a registered loader flow and
 * dispatches every new RemoteItem into the store. observeAvatar resolves the uuid through the
 * store's current key index to a loader key, so the loader must already be registered or nothing
 * starts. cancelObserving stops the job and removes it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ImageRequestManager(
    private val store: Store,
    private val scope: CoroutineScope,
) {
    private val loaders = mutableMapOf<String, Flow<RemoteItem>>()
    private val jobs = mutableMapOf<Key, Job>()

    fun observeAvatar(uuid: String) {
        // Calling this again for a uuid that is already observed does nothing. A uuid that is
        // unresolved or has no loader is silently skipped.
        if (!jobs.containsKey(Key(uuid))) {
            val state = store.state.value
            val entry = state.keyIndex.lookup(uuid)
            val resolved = entry as? Link.Resolved
            if (resolved != null) {
                val loaderKey = resolved.loaderKey
                if (loaderKey != null) {
                    val loader = loaders[loaderKey]
                    if (loader != null) {
                        // Equal consecutive items are dropped, and a burst is reduced to its last
                        // item after 250 ms of quiet. The dispatched key comes from item.id, not
                        // from uuid.
                        jobs[Key(uuid)] = loader.distinctUntilChanged().debounce(250).onEach { item ->
                            store.dispatch(
                                SyncAction.UpdateRemoteItem(Key(item.id), MediaSource.from(item), null)
                            )
                        }.launchIn(scope)
                    }
                }
            }
        }
    }

    fun cancelObserving(uuid: String) {
        jobs.remove(Key(uuid))?.cancel()
    }

    fun registerLoader(key: String, loader: Flow<RemoteItem>) {
        loaders[key] = loader
    }
}
