/*
 * Replaces the store's suggestion list with an empty list, discarding whatever it held before.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the suggestions.
 */
class ClearSuggestionsAction(private val store: SuggestionStore) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.suggestions.value = emptyList()
    }
}
