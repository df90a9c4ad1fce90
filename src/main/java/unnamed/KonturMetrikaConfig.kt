/*
 * Holds the settings for metrics syncing and registers every constructed instance with
 * ConfigRegistry.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public data class KonturMetrikaConfig(
    val environment: Environment,
    val topicKey: String,
    val logger: Logger,
    val appContextProvider: AppContextProvider,
    val syncInterval: Duration,
    val topicSource: String
) {
    /**
     * Also runs for instances made by copy(), since copy calls the constructor.
     */
    init {
        ConfigRegistry.register(this)
    }

    public companion object {
        public val DEFAULT_SYNC_INTERVAL: Duration = 30.toDuration(DurationUnit.SECONDS)
    }
}
