/*
 * Keeps an image store's loading set in step with a state store through three jobs started in
 * init. The first forwards the last allowed key in index order to the store. The second combines
 * the debounced desired refs, the pinned keys and the index size into one key set for
 * applyDesired. The third derives the pinned keys from the specs. close cancels the jobs and
 * releases every key still applied.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class KeySyncer(
    val scope: StateStore,
    val store: ImageLoader2,
    val tracker: KeyTracker,
    val policy: TimelineEventPredicate,
    coroutineScope: CoroutineScope
) : AutoCloseable {
    /**
     * Desired refs set by callers; the combining job reads them through a 500 ms debounce, so only
     * the last set in a burst takes effect.
     */
    private val desiredFlow = MutableStateFlow<Set<MediaRef>>(emptySet())
    /**
     * Driven by the third job, so a value passed to pinKeys is replaced whenever the set of spec
     * keys changes.
     */
    private val pinnedFlow = MutableStateFlow<Set<Key>>(emptySet())
    private val jobs: ArrayList<Job> = ArrayList()
    /**
     * Keys that currently have a load started and a tracker hold; applyDesired and close are the
     * only code that changes it.
     */
    private val appliedKeys: HashSet<Key> = LinkedHashSet()

    init {
        coroutineScope.startJobs()
    }

    suspend fun setDesired(desired: Set<MediaRef>) {
        desiredFlow.value = desired
    }

    fun pinKeys(keys: Set<Key>) {
        pinnedFlow.value = keys
    }

    private fun CoroutineScope.startJobs() {
        // Forward the last allowed key in index order to the store.
        jobs += scope.state
            .map { state ->
                state.index.order.lastOrNull { key ->
                    val field = state.index.map[key]?.field
                    field != null && isAllowed(field)
                }
            }
            .distinctUntilChanged()
            .onEach { store.setState(it) }
            .launchIn(this)

        // Re-resolve desired keys whenever the desired set, the pinned set or the index size changes.
        jobs += combine(
            desiredFlow.debounce(500),
            pinnedFlow,
            scope.state.map { it.index.map.size }.distinctUntilChanged()
        ) { desired, pinned, _ ->
            desired.mapNotNull { resolveKey(it) }
                .toSet()
                .plus(pinned)
        }
            .distinctUntilChanged()
            .onEach(::applyDesired)
            .launchIn(this)

        // Spec.Empty contributes no key, so only specs that carry a key stay pinned.
        jobs += scope.state
            .map { state -> state.specs.values.mapNotNull { keyOfSpec(it) }.toSet() }
            .distinctUntilChanged()
            .onEach(::pinKeys)
            .launchIn(this)
    }

    /**
     * Diffs against the applied set. With applied {b, c} and target {a, b}, c is cancelled and
     * released, and a is started if its field is resolved.
     */
    private fun applyDesired(keys: Set<Key>) {
        (appliedKeys - keys).forEach { key ->
            store.cancelLoading(key)
            tracker.release(key)
            appliedKeys.remove(key)
        }
        val toApply = keys - appliedKeys
        toApply.forEach { key ->
            val field = scope.state.value.index.map[key]?.field as? Field.Resolved ?: return@forEach
            store.startLoading(key, field)
            tracker.track(key)
            appliedKeys += key
        }
    }

    override fun close() {
        jobs.forEach { it.cancel() }
        appliedKeys.forEach { key ->
            store.cancelLoading(key)
            tracker.release(key)
        }
        appliedKeys.clear()
    }

    /**
     * Looks the ref up as an alias first and otherwise uses its text as the key; returns null when
     * the index has no entry or the field is not allowed.
     */
    fun resolveKey(mxcOrAlias: MediaRef): Key? {
        val reducerState = scope.state.value
        val storedKey = reducerState.aliases.lookup(mxcOrAlias.toString())
        val key = storedKey ?: Key(mxcOrAlias.toString())
        val field = reducerState.index.map[key]?.field ?: return null
        return if (isAllowed(field)) key else null
    }

    private fun keyOfSpec(spec: Spec): Key? = when (spec) {
        is Spec.Local -> spec.key
        is Spec.Remote -> spec.key
        is Spec.Cached -> spec.key
        is Spec.Empty -> null
    }

    private fun isAllowed(field: Field): Boolean {
        return field is Field.Resolved && policy.allows(field)
    }
}
