/*
 * Converts each pending message in order, then sends the whole batch in one client call tagged
 * with the app id and version from config.
 */
package unnamed

class MessageMapper(
    private val client: EventClient,
    private val mapper: MessageConverter,
    private val config: AppInfo,
) : EventSender {

    override suspend fun mapAll(messages: List<PendingMessage>) {
        val events = messages.map { mapper.convert(it) }
        val appId = config.appId
        val appVersion = config.appVersion
        client.send(appId, appVersion, events)
    }
}
