/*
 * Casts each outcome's content to TalkProfile and emits its talkName text, with a null outcome or
 * empty text becoming null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TypeNameCollector(private val downstream: FlowCollector<String?>) : FlowCollector<Ranking.Outcome?> {
    override suspend fun emit(value: Ranking.Outcome?) {
        val name = (value?.content as TalkProfile?)?.talkName?.text?.takeIf { it.isNotEmpty() }
        downstream.emit(name)
    }
}
