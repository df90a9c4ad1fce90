/*
 * Keeps subscriber callbacks grouped by integer priority in a MutableStateFlow and delivers each
 * payload to them one group at a time. subscribe and pruneEmpty each rebuild the whole list and
 * retry compareAndSet until no concurrent change got in between, sorting the list highest priority
 * first before publishing it. dispatch reads a single snapshot, so subscriptions changed during a
 * dispatch only count from the next one.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@Suppress("unused")
internal abstract class SubscriberRegistry : Subscribable {

    data class PrioritySubscribers(
        val subscribers: Set<suspend (List<Any>) -> Unit>,
        val priority: Int
    )

    private val mutex = Mutex()
    /**
     * Holds at most one entry per priority, kept in descending order because both writers sort
     * before publishing.
     */
    private val subscribers = MutableStateFlow<List<PrioritySubscribers>>(listOf())

    // Orders categories by descending priority.
    class PriorityDescComparator : Comparator<PrioritySubscribers> {
        override fun compare(left: PrioritySubscribers, right: PrioritySubscribers): Int {
            return right.priority.compareTo(left.priority)
        }
    }

    override fun subscribe(priority: Int, subscriber: suspend (List<Any>) -> Unit): Callback {
        do {
            val current = subscribers.value
            val existing = current.firstOrNull { it.priority == priority }
            val newList = if (existing != null) {
                val newSubscribers = existing.subscribers + subscriber
                // Replacing the found category keeps one entry per priority; adding a lambda
                // already in the set changes nothing, since subscribers is a Set.
                current - existing + existing.copy(subscribers = newSubscribers)
            } else {
                current + PrioritySubscribers(setOf(subscriber), priority)
            }
        } while (!subscribers.compareAndSet(current, newList.sortedWith(PriorityDescComparator())))

        // The returned Callback removes this lambda from every category and drops any category
        // left empty.
        return Callback { pruneEmpty(subscriber) }
    }

    private fun pruneEmpty(subscriber: suspend (List<Any>) -> Unit) {
        do {
            val current = subscribers.value
            val newUpdated = current
                .map { prio ->
                    val newSubs = prio.subscribers - subscriber
                    prio.copy(subscribers = newSubs)
                }
                .filter { it.subscribers.isNotEmpty() }
        } while (!subscribers.compareAndSet(current, newUpdated.sortedWith(PriorityOrder())))
    }

    // Orders categories by descending priority.
    class PriorityOrder : Comparator<PrioritySubscribers> {
        override fun compare(left: PrioritySubscribers, right: PrioritySubscribers): Int {
            return right.priority.compareTo(left.priority)
        }
    }

    override suspend fun dispatch(payload: List<Any>) {
        val subscribers = this.subscribers.value
        subscribers.forEach { subscriberCategory ->
            coroutineScope {
                subscriberCategory.subscribers.forEach {
                    launch {
                        it.invoke(payload)
                    }
                }
            }
        }
    }
}
