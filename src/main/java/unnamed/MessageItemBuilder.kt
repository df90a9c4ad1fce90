package unnamed

/**
 * Builds one item per direct, joined sender from the first member that isn't the current user;
 * a member already used for an earlier sender yields no item.
 */
suspend fun collectItems(store: StateStore, maxItems: Int = 5): List<MessageItem> {
    val items = mutableListOf<MessageItem>()
    val seenUserIds = mutableSetOf<UserId>()

    // A failed relationship load yields an empty list rather than an error.
    val relationships = store.loadRelationships().getOrNull() ?: return items
    val ignoredUsers = relationships
        .mapNotNull { relationship ->
            val userId = relationship.userId
            // Relationships without a matching sender are dropped.
            store.findSender(userId)
        }
    val messageSenders = ignoredUsers
        .filter { messageSender -> messageSender.isDirect() && messageSender.isJoined() }
    // The result is capped at maxItems.
    messageSenders.map { messageSender ->
        if (items.size >= maxItems) return@map
        val directMessageUsers = messageSender.members()
            .firstOrNull { it.userId != store.currentUserId }
            ?.takeIf { member -> seenUserIds.add(member.userId) }
            ?.toUserInfo()
            ?: return@map

        items.add(MessageItem(messageSender.id, directMessageUsers))
    }

    return items
}

/**
 * Reads only the current state value, so a later membership change is not reflected.
 */
private suspend fun MessageSender.isJoined(): Boolean =
    stateFlow.firstValue().membership == Membership.JOINED
