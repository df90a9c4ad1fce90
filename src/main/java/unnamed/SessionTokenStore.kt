/*
 * Implements TokenStore on top of a remote token service and registers itself with the given
 * dispatcher when created.
 */
package unnamed

public class SessionTokenStore(
    private val tokenSource: TokenSource,
    private val tokenRemote: TokenRemote,
    private val scope: Dispatcher,
) : TokenStore, ScopeAware {
    init { scope.register(this) }

    public override suspend fun fetchToken(userId: String): UserId? =
        tokenRemote.fetchToken(userId)

    /**
     * Returns the remote token when one exists; otherwise creates one from tokenSource, stores it
     * remotely for the user and returns it.
     */
    public override suspend fun resolveToken(userId: String): String =
        tokenRemote.resolveToken(userId) ?: run {
            val token = tokenSource.create()
            tokenRemote.storeToken(userId, token)
            token
        }

    public override suspend fun storeToken(userId: String) {
        tokenRemote.resolveUser(UserId(userId))
    }

    public override suspend fun clearToken(userId: String) {
        // Nothing to clear.
    }
}
