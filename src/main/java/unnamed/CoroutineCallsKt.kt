/*
 * Suspend shortcuts on MessageSender that pass the sender's own id to the matching fetch...For
 * call. fetchSeventh forwards only the given EventConfig, and fetchEighth sends the id together
 * with the request.
 */
package unnamed

suspend fun MessageSender.fetchFirst() = fetchFirstFor(id)

suspend fun MessageSender.fetchSecond() = fetchSecondFor(id)

suspend fun MessageSender.fetchThird() = fetchThirdFor(id)

suspend fun MessageSender.fetchFourth() = fetchFourthFor(id)

suspend fun MessageSender.fetchFifth() = fetchFifthFor(id)

suspend fun MessageSender.fetchSixth() = fetchSixthFor(id)

suspend fun MessageSender.fetchSeventh(eventConfig: EventConfig) = fetchSeventhFor(eventConfig)

suspend fun MessageSender.fetchEighth(request: Request<Unit>) = fetchEighthFor(id, request)
