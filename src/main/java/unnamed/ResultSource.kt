/*
 * Turns room timeline content into results by content type and builds a member's load state from
 * their profile. dispatchRequest chooses the result per content type: handleAction passes it an
 * item's payload, while edits and dispatchWithMeta build text results whose metadata comes from
 * toMetadata.
 */
package unnamed

/**
 * Builds results for actions on room messages and looks up the profile
 * of a room member.
 */
class ResultSource(
    roomStore: RoomStore,
    matrixClient: MatrixClient,
    authService: AuthService,
) : BaseResultSource(roomStore, matrixClient, authService) {

    override suspend fun handleRequest(roomId: RoomId, userId: UserId): LoadState {
        val member = memberSource().observe(roomId, userId)

        // Only the first observed member is used; without one the result is Unavailable and no
        // profile lookup runs.
        val sub = firstOrNullOf(member)
            ?: return LoadState.Unavailable

        val pres = authService().lookupProfile(sub.userId)

        // A missing profile still gives Ready, with a null name and avatar.
        return LoadState.Ready(
            pres?.displayName,
            false,
            pres?.avatarUrl,
        )
    }

    /**
     * Formatted output is used only when formattedBody is non-empty; otherwise the plain body is
     * taken.
     */
    fun MessageContent.Event.Text.toMetadata(): TextMessageContent =
        if (formattedBody.isNullOrEmpty()) {
            TextMessageContent.ofPlain(body)
        } else {
            TextMessageContent.ofFormatted(body, renderFormatted(formattedBody ?: body))
        }

    /**
     * Returns null for content types that produce no result.
     */
    suspend fun dispatchRequest(
        roomId: RoomId,
        element: EventContent,
        itemId: Link,
    ): Result? = when (element) {
        is MessageContent.Event.Edit -> {
            // A null newContent gives null; otherwise the new content takes the edit's content and
            // is built as text with true as the last argument.
            element.newContent?.let { data ->
                val enriched = data.copy(content = element.content)
                buildResult(enriched, ResultContext.Text(enriched.toMetadata()), roomId, itemId, null, true)
            }
        }
        is LocationContent, is ReceiptContent, is EncryptedContent, is CallContent -> null
        is DeletedContent -> Result.Ignored
        is NoticeContent -> plainResult(element, element.text)
        is MediaContent -> mediaResult(element, roomId, itemId)
        else -> plainResult(element)
    }

    /**
     * Passes the latest edit when there is one, together with a flag that says so.
     */
    override suspend fun resolveEvent(event: TimelineEvent, action: Action.Item) =
        event.latestEdit.let { edit -> eventResult(edit ?: event, edit != null) }

    /**
     * The payload cast throws ClassCastException when the payload is not EventContent.
     */
    override suspend fun handleAction(action: Action.Item) =
        dispatchRequest(action.roomId, action.payload as EventContent, Link.Id(action.id.value))

    override suspend fun dispatchWithMeta(
        content: MessageContent.Event.Text,
        roomId: RoomId,
        itemId: Link,
        parent: Action.Item,
    ) = buildResult(content, ResultContext.Text(content.toMetadata()), roomId, itemId, parent)
}
