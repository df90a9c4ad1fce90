/*
 * Forwards each profile's avatarUrl downstream, emitting null for a null profile.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NameEmitter(private val downstream: FlowCollector<String?>) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        downstream.emit(value?.avatarUrl)
    }
}
