/*
 * Turns a typed query into a flow of member search results. A quick first emission holds only a
 * possible exact user-ID match. Then, for queries of three or more characters, a remote search
 * runs after a short delay. That remote list drops the current user and puts a resolved exact
 * match first.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class MemberSearchRepository(
    private val remoteSource: StateStore,
    private val searchApi: MemberSearchApi,
) : Repository {
    companion object

    override fun resolve(query: String): Flow<SearchResult> =
        flow {
            // A query is an exact-match candidate only when it parses as a user ID and does not
            // name the signed-in user.
            val isExactMatchCandidate = MatrixPatternParser.isUserId(query) && !remoteSource.isCurrentUser(query.normalizeUserId())
            val isEligible = query.length >= 3
            // A short query that is not an ID, such as "ab", emits nothing and the flow ends.
            if (!isEligible && !isExactMatchCandidate) return@flow
            val exactMemberResult = if (isExactMatchCandidate) {
                SearchMember(member = MatrixUser(userId = query.normalizeUserId()))
            } else {
                null
            }
            // For eligible queries this first result carries isLoading true, so the UI can show
            // progress until the search result below arrives.
            emit(
                SearchResult(
                    items = listOf(exactMemberResult),
                    isLoading = isEligible,
                ),
            )
            // A user ID shorter than three characters stops here, after one result that reported
            // isLoading false.
            if (!isEligible) return@flow
            emit(searchMembers(query, isExactMatchCandidate))
        }


    private suspend fun searchMembers(query: String, isExactMatchCandidate: Boolean): SearchResult {
        // Waits 250 ms before the remote call, so the API is not queried at once.
        delay(250)
        val matchingMembers = searchApi.search(query = query, limit = 10L)
            .filterNot { remoteSource.isCurrentUser(it.userId) }
            .map { SearchMember(member = it) }
            .toMutableList()

        if (!isExactMatchCandidate) return SearchResult(items = matchingMembers, isLoading = false)

        val normalizedUserId = query.normalizeUserId()
        val localMexactMember = matchingMembers.firstOrNull {
            it.member.userId.isSameUser(normalizedUserId)
        }
        // Prefers the server's profile for the ID and keeps the guest flag if either source set
        // it. Otherwise it falls back to the matching search hit, then to a bare user marked with
        // isCheckError.
        val resolvedExactMember = searchApi.getMember(normalizedUserId)?.let {
            SearchMember(
                member = it.copy(
                    userId = normalizedUserId,
                    isGuest = it.isGuest || localMexactMember?.member?.isGuest == true,
                ),
            )
        } ?: localMexactMember ?: SearchMember(
            member = MatrixUser(userId = normalizedUserId),
            isCheckError = true,
        )

        // Removing every entry for that same user before inserting at index 0 keeps the exact
        // match listed once and first.
        matchingMembers.removeAll { it.matchesName(normalizedUserId) }
        matchingMembers.add(index = 0, element = resolvedExactMember)

        return SearchResult(
            items = matchingMembers,
            isLoading = false,
        )
    }

    private fun SearchMember.matchesName(query: String): Boolean {
        return member.userId.isSameUser(query)
    }
}
