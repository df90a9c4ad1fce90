package unnamed

class MemberSearch {
  /**
   * Filters given [members] for matches by the given [searchTerm]: joined members other than the
   * current user whose user id or display name starts with the term, at most [PER_PAGE_LIMIT] of them.
   *
   * @param searchTerm a search term to match members against
   * @param members the member list to search through
   * @param currentUserId the id of the current user, used to exclude them from search results
   * @param offerRoomSearch whether the room header item may be put in front of the results
   * @return the list of search results satisfying the filter term
   */
  fun filterMembers(
    searchTerm: String,
    members: List<RoomMember>?,
    currentUserId: String,
    offerRoomSearch: Boolean
  ): List<MemberListItem> {
    // A null or empty list returns nothing, even when the room header would otherwise be offered.
    if (members.isNullOrEmpty()) return emptyList<MemberListItem>()

    val matches = mutableListOf<RoomMember>()
    for (member in members) {
      if (isJoinOfOtherUser(currentUserId, member) && matchesSearchTerm(member, searchTerm)) {
        matches.add(member)

        // Scanning stops at the limit, so later matching members are never returned.
        if (matches.size == PER_PAGE_LIMIT) break
      }
    }

    val memberItems = matches.map { MemberListItem.Member(it) }
    // This check is case-sensitive. An empty term matches, so the header can be offered, but "Ro"
    // does not match.
    val offerRoom = ROOM_SEARCH_STRING.startsWith(searchTerm)

    return if (offerRoom && offerRoomSearch) {
      listOf(MemberListItem.Header) + memberItems
    } else {
      memberItems
    }
  }

  private fun isJoinOfOtherUser(currentUserId: String, member: RoomMember): Boolean {
    // Drops the current user and any member whose membership is not JOIN.
    return member.membership == Membership.JOIN && !UserId.matches(currentUserId, member.userId)
  }

  private fun matchesSearchTerm(member: RoomMember, searchTerm: String): Boolean {
    // A prefix match ignoring case. A null display name never matches, so only the user id is
    // checked.
    return member.userId.startsWith(searchTerm, ignoreCase = true) ||
      member.displayName?.startsWith(searchTerm, ignoreCase = true) == true
  }

  suspend fun loadRoomMembers(
    lastSearchedMemberSearchResult: MemberSearchRequest?,
    roomsPresentation: WorkQuery,
    rooms: List<RoomSuggestion>,
    currentUserId: String,
    offerRoomSearch: suspend () -> Boolean
  ): List<MemberListItem> {
    if (lastSearchedMemberSearchResult == null) {
      return emptyList()
    }

    return when (lastSearchedMemberSearchResult.searchState) {
      SearchState.Loading -> {
        val members = roomsPresentation.members()
        val searchTerm = lastSearchedMemberSearchResult.searchTerm
        val offerRoom = offerRoomSearch()
        filterMembers(searchTerm, members, currentUserId, offerRoom)
      }

      // Lists rooms matched by name prefix instead of members. offerRoomSearch is not consulted
      // here.
      SearchState.Ready -> {
        rooms
          .filter { it.name.startsWith(lastSearchedMemberSearchResult.searchTerm, ignoreCase = true) }
          .map { MemberListItem.Room(it.name, it.id, null) }
      }

      SearchState.Empty, is SearchState.Error -> {
        emptyList()
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }

  companion object {
    /**
     * Caps members only, so with the header prepended up to 101 items can be returned.
     */
    private const val PER_PAGE_LIMIT = 100
    private const val ROOM_SEARCH_STRING = "room"
  }
}
