/*
 * Turns a Flow<Any?> into a Flow<Ranking> by collecting it through NonEmptyCollector, which drops
 * non-Ranking values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlow(
    private val flow: Flow<Any?>
) : Flow<Ranking> {

    override suspend fun collect(collector: FlowCollector<Ranking>) {
        flow.collect(
            NonEmptyCollector(collector)) } }
