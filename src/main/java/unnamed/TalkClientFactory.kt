/*
 * Builds OAuthClient instances for a messenger session, either by restoring one from a
 * StoredSession or by signing in fresh with explicit credentials. Both paths switch to the
 * background dispatcher and create a SessionClient that can pull new talk tokens. Each then
 * configures a ClientBuilder through newClientBuilder, builds the client and finishes in
 * buildClient, which fetches sync state and wraps everything in an OAuthClient. If a step fails
 * after the builder has produced a client, that client is closed before the error escapes.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.withContext
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics
import timber.log.Timber

class TalkClientFactory(
    private val context: Context,
    private val cacheDir: File,
    private val storageDir: File,
    private val scope: CoroutineScope2,
    private val dispatchers: WorkQueue,
    private val sessionStore: EventStore2,
    private val settingsStore: SettingsStore4,
    private val clientBuilderFactory: ClientBuilderFactory,
    private val config: SessionRepository,
    private val identity: AuthIdentity,
    private val logger: ClientOptions,
    private val deviceInfo: DeviceInfo,
    private val telemetry: Telemetry,
    private val kmetrikaGate: KmetrikaGate,
    private val sessionProvider: Provider<TokenSource2>,
    private val perfMetrics: MessengerPerfMetrics,
    private val retryPolicy: MessengerEnvironment,
) {
    suspend fun loadClient(session: StoredSession): OAuthClient =
        withContext(dispatchers.background()) {
            val userKey = UserKey(session.userId())
            val refreshKey = RefreshKey(session.refreshToken())

            val sessionClient =
                createSessionClient(userKey, refreshKey)

            // A failed fetch is logged and replaced by the token stored in the session. A null
            // result also falls back, so the builder receives the saved value whenever no fresh
            // one is available.
            val talkToken =
                runCatching { sessionProvider.get().fetchToken() }
                    .onFailure {
                        Timber.e(
                            it,
                            "Не удалось получить свежий talk token, фолбэк на сохранённый"
                        )
                    }
                    .getOrNull()
                    ?: session.talkToken()

            val fileSet =
                FileSetFactory.createFileSet(session)

            val builder =
                newClientBuilder(
                    fileSet,
                    talkToken,
                    session.userId()
                )
                    .withHomeserverUrl(session.homeserverUrl())
                    .withAuthStore(sessionClient)

            val client =
                builder.buildClient()

            // Any throwable, cancellation included, closes the half-built client. Errors from
            // close are swallowed so that the original error is the one that propagates.
            try {
                client.restoreFromSnapshot(HeaderFactory.snapshotOf(session))
                buildClient(
                    client,
                    userKey,
                    refreshKey,
                    sessionClient,
                    ArgsMapper.tokensOf(session)
                )
            } catch (err: Throwable) {
                runCatching { client.close() }
                throw err
            }
        }

    /**
     * Returns null instead of throwing, so the lambda handed to SessionClient yields null when
     * fetching fails.
     */
    private fun fetchTalkToken(source: TokenSource2): String? = runCatching {
        source.fetchToken()
    }.onFailure {
        Timber.e(it, "Не удалось получить свежий talk token в session delegate")
    }.getOrNull()

    /**
     * The provider is queried once here, and the refresh lambda captures that TokenSource2
     * instance. Every later refresh through this SessionClient reuses that instance rather than
     * asking the provider again.
     */
    private fun createSessionClient(userKey: UserKey, refreshKey: RefreshKey): SessionClient {
        val source = sessionProvider.get()
        return SessionClient(
            config,
            scope,
            dispatchers,
            userKey,
            refreshKey,
            { fetchTalkToken(source) }
        )
    }

    private fun newClientBuilder(
        fileSet: CacheLocations,
        talkToken: String,
        talkHost: String
    ): ClientBuilder {
        // FLAG_DEBUGGABLE is a single bit in flags, and masking leaves a nonzero value only when
        // that bit is set. For example, flags containing the bit give true, and that value is
        // handed to withFeatureFlag.
        val isDebuggable =
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        return clientBuilderFactory.create()
            .withStoragePaths(
                fileSet.dataDir().absolutePath,
                fileSet.cacheDir().absolutePath
            )
            .withTalkHost(talkHost)
            .withTalkToken(talkToken)
            .withFactory(SslConfig(context, deviceInfo))
            .withClientName(sessionStore.clientName())
            .withLists(settingsStore.lists())
            .withFeatureFlag(isDebuggable)
            .withTelemetry(telemetry)
            .withGate(kmetrikaGate)
            .withPerfMetrics(perfMetrics)
            .withTimelineRefetchBinding(retryPolicy)
    }

    /**
     * Signs in with explicit credentials. It lets block turn the built client and its license
     * state into the StoredSession that is returned alongside the wrapped client.
     */
    suspend fun obtainClient(
        homeserverUrl: String,
        talkToken: String,
        userId: String,
        refreshToken: String,
        locations: CacheLocations,
        block: BlockFn
    ): Result<Pair<OAuthClient, StoredSession>> = withContext(dispatchers.background()) {
        // Created outside runCatching, so a failure here propagates as an exception rather than as
        // a failed Result.
        val sessionClient =
            createSessionClient(UserKey(userId), RefreshKey(refreshToken))

        // Failures from building, the license check, block or buildClient all become
        // Result.failure, after the client has been closed.
        runCatching {
            val client =
                newClientBuilder(
                    locations,
                    talkToken,
                    userId
                )
                    .withHomeserverUrl(homeserverUrl)
                    .withAuthStore(sessionClient)
                    .buildClient()

            try {
                val hasActiveLicense =
                    client.checkHasActiveLicense()

                val session =
                    block(client, hasActiveLicense)

                val oauthClient =
                    buildClient(
                        client,
                        UserKey(userId),
                        RefreshKey(refreshToken),
                        sessionClient,
                        ArgsMapper.tokensOf(session)
                    )

                oauthClient to session
            } catch (err: Throwable) {
                runCatching { client.close() }
                throw err
            }
        }
    }

    /**
     * Fetches the sync state first, suspending until it arrives. It then wraps the session, its
     * sync state and the shared collaborators into one OAuthClient.
     */
    private suspend fun buildClient(
        session: MessengerSession,
        userKey: UserKey,
        refreshKey: RefreshKey,
        sessionClient: SessionClient,
        spanRange: Pair<String, String>
    ): OAuthClient {
        val syncInfo =
            session.getSyncState().fetch()

        val oauthClient = OAuthClient(
            session,
            syncInfo,
            config,
            scope,
            dispatchers,
            cacheDir,
            userKey,
            refreshKey,
            storageDir,
            identity,
            sessionClient,
            logger
        )

        // Uses the client's toString as the log tag, so each creation is logged under the tag
        // given by that instance.
        Timber.tag(oauthClient.toString())
            .d("Creating Client")

        return oauthClient
    }
}
