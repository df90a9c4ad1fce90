/*
 * Takes a MessageCategory as the flag key and returns a Boolean flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The messenger's feature switches: whether a feature is on, as a flow. */
interface FeatureFlagService {
    fun observe(flag: MessageCategory): Flow<Boolean>
}
