/*
 * Loads pages for a room through PageLoader2, then fetches a page for each non-null backward and
 * forward token source in chunkInfo, and refreshes the room only when trackEvents is true. The
 * sync coordinator is taken from the loader first and passed to loadPages with both token sources,
 * so loading runs before any fetch or refresh.
 */
package unnamed

suspend fun runPageLoad(
    loader: PageLoader2,
    boxRef: Ref.FetchResult,
    roomId: RoomId,
    directionName: String,
    isSlideLoad: Boolean,
    fromEventId: EventId,
    chunkInfo: PageSpec,
    handleName: String,
    apiExists: Boolean,
    startToken: EventId,
    trackEvents: Boolean,
) {
    val syncCoordinator = PageLoader2.getSyncCoordinator(loader)
    val backwardTokenSource = chunkInfo.backwardTokens
    val forwardTokenSource = chunkInfo.forwardTokens
    PageLoader2.loadPages(
        loader,
        syncCoordinator,
        boxRef,
        roomId,
        directionName,
        isSlideLoad,
        fromEventId,
        backwardTokenSource,
        handleName,
        apiExists,
        startToken,
        forwardTokenSource,
    )

    // Each token source is read again after loadPages, and a null one is skipped rather than
    // fetched.
    val backwardSecondTokenSource = chunkInfo.backwardTokens
    if (backwardSecondTokenSource != null) {
        PageLoader2.fetchPage(loader, backwardSecondTokenSource)
    }
    val forwardSecondTokenSource = chunkInfo.forwardTokens
    if (forwardSecondTokenSource != null) {
        PageLoader2.fetchPage(loader, forwardSecondTokenSource)
    }

    if (trackEvents) {
        PageLoader2.refreshRoom(loader, roomId)
    }
}
