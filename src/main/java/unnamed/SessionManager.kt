/*
 * Manages the chat session tied to the current Talk identity. It reads, observes and deletes the
 * stored session keyed by Talk host and user key, and it logs in by trading a Talk token for a
 * chat session. Each authentication recreates the API client and works out the chat server URL
 * from the Talk host. It then saves the session and remembers that server in the dialog state
 * store, undoing the remember step if saving fails. getToken, refreshSession, loginWithToken and
 * fetchProfile run on the IO dispatcher.
 */
package unnamed

import io.element.android.libraries.matrix.api.auth.AuthenticationException
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import ru.brirolor.talk.messenger.identity.TalkIdentitySource
import timber.log.Timber

class SessionManager(
    private val clientFactory: ClientFactory,
    private val dispatchers: DispatcherProvider,
    private val sessionRepository: RemoteAuthSource,
    private val remoteDataSource: SessionRepository,
    private val tokenStorage: TokenStorage,
    private val talkIdentitySource: TalkIdentitySource,
    private val storeProvider: Provider<DialogStateStore>,
) : SessionApi {

    /**
     * Set during authentication from the returned auth info; stays null until a login reaches that
     * step.
     */
    private val tokenState = MutableStateFlow<SessionState?>(null)
    /**
     * The last client made by recreateClient, kept so the next authentication can close it.
     */
    private var cachedClient: ApiClient? = null
    override fun getSessionState(): Flow<SessionState?> {
        // With no current identity, this returns a flow with a single Empty state instead of
        // watching storage.
        val identity = talkIdentitySource.current() ?: return flowOf(SessionState.Empty)
        return remoteDataSource.observeSession(identity.talkHost, identity.talkUserKey)
    }

    override suspend fun getToken(): String? = withContext(dispatchers.io()) {
        // Returns null both when there is no identity and when no session is stored for it.
        val identity = talkIdentitySource.current() ?: return@withContext null
        remoteDataSource.getStoredSession(identity.talkHost, identity.talkUserKey)
            ?.accessToken()
    }

    override suspend fun clearSession() {
        val identity = talkIdentitySource.current()
        // Without an identity there is no host and key to look up, so the stored entry stays and
        // the call only logs.
        if (identity == null) {
            Timber.e("Удаление сессии в незалогиненном Толке: запись осталась на устройстве")
            return
        }
        remoteDataSource.deleteSession(identity.talkHost, identity.talkUserKey)
    }

    override suspend fun refreshSession(): Result<String> {
        return withContext(dispatchers.io()) {
            val identity = talkIdentitySource.current()
                ?: return@withContext Result.failure(IllegalStateException("Talk identity is null"))
            // Refresh reuses the raw Talk token from tokenStorage, not the token in the stored
            // session.
            val token = tokenStorage.token()
                ?: return@withContext Result.failure(IllegalStateException("Talk token is null"))
            performAuthentication(identity.talkHost, token, identity.talkUserKey)
        }
    }

    override suspend fun loginWithToken(host: String, token: String, key: String): Result<String> {
        return withContext(dispatchers.io()) {
            performAuthentication(host, token, key)
        }
    }

    override fun isLoggedIn(): Boolean {
        // Checks only tokenStorage, so this can be true even when no session is stored for the
        // current identity.
        return getStoredToken() != null
    }

    override fun getStoredToken(): String? {
        return tokenStorage.token()
    }

    override suspend fun fetchProfile(): Result<UserProfile> {
        return withContext(dispatchers.io()) {
            runCatching {
                // All three failing cases throw the same NotLoggined, which runCatching captures
                // and mapProfileError then maps.
                val identity = talkIdentitySource.current() ?: throw AuthenticationException.NotLoggined()
                val stored = remoteDataSource.loadSession(identity.talkHost, identity.talkUserKey)
                    ?: throw AuthenticationException.NotLoggined()
                if (!stored.isValid) throw AuthenticationException.NotLoggined()
                sessionRepository.loadProfile(stored)
            }.mapRemoteFailure(ErrorMapper::mapProfileError)
        }
    }

    // Test cluster hosts map to their branch chat server, all others to the production one.
    private fun resolveServerUrl(talkUrl: String): String {
        val host = talkUrl.substringAfter("://").substringBefore('/')
        return when {
            host.endsWith(".kube.staging.example") || host.endsWith(".kubegw.staging.example") -> {
                val subdomain = host.substringBefore('.').substringAfter("talk-", "")
                if (subdomain.isEmpty()) {
                    "https://chat-master.kubegw.staging.example"
                } else {
                    "https://chat-$subdomain.kubegw.staging.example"
                }
            }
            else -> "https://chat.service.example"
        }
    }


    private suspend fun performAuthentication(
        talkUrl: String,
        talkToken: String,
        userKey: String
    ): Result<String> {
        val apiClient = recreateClient()
        val matrixServerUrl = resolveServerUrl(talkUrl)
        return sessionRepository.authenticate(
            matrixServerUrl = matrixServerUrl,
            token = talkToken,
            talkHost = talkUrl,
            userKey = userKey,
            client = apiClient,
        ) { client, info ->
            client.loginWithTalkCredentials("Msg X Android", null)
            // Reads back the session created by the login, so it can be mapped together with the
            // Talk host, token and user key.
            val authSession = client.restoreSession()
            val session = SessionMapper.toStoredSession(
                authSession,
                true,
                TokenType.TALK_TOKEN,
                apiClient,
                talkHost = talkUrl,
                talkToken = talkToken,
                userKey = userKey
            )
            // This runs before the save below, so the state is set even if saving fails later.
            tokenState.value = SessionStateFactory.create(
                StateMapper.toAuthState(info),
                matrixServerUrl
            )
            session
        }.mapRemoteFailure(ErrorMapper::mapAuthError)
            .mapCatching { (serverUrl, session) ->
                storeProvider.get().remember(serverUrl)
                // mapCatching turns the rethrown error into a failed Result after the server entry
                // has been forgotten.
                try {
                    remoteDataSource.saveSession(session)
                } catch (ex: Throwable) {
                    // Roll back the remembered entry when the session can't be saved
                    storeProvider.get().forget(serverUrl.id())
                    throw ex
                }
                // On success, the Result carries the new session's access token.
                session.accessToken()
            }
    }

    // Closes the previous client before creating a fresh one.
    private fun recreateClient(): ApiClient {
        // The old client is closed before a new one replaces it, so only one client stays cached.
        cachedClient?.close()
        return clientFactory.create().also { cachedClient = it }
    }

}
