/*
 * Refreshes server info in an endless background loop. Each round fetches the server version,
 * capabilities and media config concurrently. It saves them together only when all three succeed.
 * A failed round is logged and retried after ten minutes, and a successful save waits one day
 * before the next round.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

class ServerInfoSyncer(
    val serverClient: ChatEvents,
    val mediaConfigSource: BlockList,
    val capabilitiesStore: ProfileStore2,
) : ScopeTag {
    override suspend fun start(scope: CoroutineScope) {
        scope.launch {
            while (true) {
                // Each round runs in its own coroutineScope, so return@coroutineScope ends only
                // this round and the while loop starts the next.
                coroutineScope {
                    val serverVersion = async {
                        serverClient.fetchServerVersion()
                            .onFailure { serverInfoLogger.logError(it) { "failed get server version" } }
                            .getOrNull()
                    }
                    val serverCapabilities = async {
                        serverClient.fetchServerCapabilities()
                            .onFailure { serverInfoLogger.logError(it) { "failed get server capabilities" } }
                            .getOrNull()
                    }
                    // The version is awaited before the media config request is launched, so that
                    // request overlaps only the capabilities fetch.
                    val version = serverVersion.await()
                    val mediaConfig = async {
                        mediaConfigSource.fetchMediaConfig()
                            .map { MediaConfig.Data(it.content) }
                            .onFailure { serverInfoLogger.logError(it) { "failed get media config" } }
                            .getOrNull()
                    }.await()
                    val capabilities = serverCapabilities.await()
                    // getOrNull turns any failed fetch into null, so one failure skips the save
                    // for the whole round.
                    if (version == null || mediaConfig == null || capabilities == null) {
                        serverInfoLogger.logError { "failed to get server versions" }
                        delay(10.minutes)
                        return@coroutineScope
                    }
                    capabilitiesStore.save(ServerInfo(version, mediaConfig, capabilities))
                    delay(1.days)
                }
            }
        }
    }
}
