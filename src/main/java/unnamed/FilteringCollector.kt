package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that drops the current user's id and submits the remaining ids as UserIds. */
class FilteringCollector(
    private val store: SuggestionStore,
    private val presenter: TimelineMentionsPresenter
) : kotlinx.coroutines.flow.FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        submitFilteredNames(value)
    }

    suspend fun submitFilteredNames(names: List<String>) {
        // Removes every occurrence of the current user's id; other duplicate ids are kept.
        val filtered = names.filter { it != presenter.session.userId() }
        // Submits even when nothing remains, so an empty list is passed on.
        store.submit(filtered.map { UserId(it) })
    }
}
