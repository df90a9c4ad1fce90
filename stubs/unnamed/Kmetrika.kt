// Stand-in for the Kmetrika metrics SDK (not served by any registry): config, environment, logger and
// context-provider types, and a client that logs each tracked event instead of sending it.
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
    fun trackEvent(eventName: String, category: String, params: Map<String, Any>) {
        config.logger.debug("track $eventName")
    }
}

object KmetrikaFactory {
    fun create(config: KmetrikaConfig): Kmetrika = Kmetrika(config)
}
