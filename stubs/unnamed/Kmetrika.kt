// Stand-in for the Kmetrika metrics SDK (not served by any registry): config, environment, logger and
// context-provider types, and a client that keeps tracked events in memory instead of sending them.
package unnamed

import kotlin.time.Duration

enum class KmetrikaEnvironment { Production, Staging }

interface KmetrikaLogger {
    fun debug(message: String)
    fun error(message: String, throwable: Throwable?)
}

interface KmetrikaContextProvider {
    suspend fun getUserId(): String
}

class KmetrikaConfig(
    val environment: KmetrikaEnvironment,
    val topicKey: String,
    val logger: KmetrikaLogger,
    val contextProvider: KmetrikaContextProvider,
    val syncInterval: Duration,
    val topicSource: String,
)

class Kmetrika(val config: KmetrikaConfig) {
    data class Tracked(val eventName: String, val category: String, val params: Map<String, Any>)

    val tracked = mutableListOf<Tracked>()

    fun trackEvent(eventName: String, category: String, params: Map<String, Any>) {
        tracked += Tracked(eventName, category, params)
        config.logger.debug("track $eventName")
    }
}

object KmetrikaFactory {
    fun create(config: KmetrikaConfig): Kmetrika = Kmetrika(config)
}
