/*
 * Logs out a session. For a hard logout it first calls the server logout and stores the response
 * in logoutResult. It then closes the client and clears local session data, and for a hard logout
 * it also deletes the stored token.
 */
package unnamed

import timber.log.Timber

class LogoutLambda(
    private val isHardLogout: Boolean,
    private val logoutResult: ObjectRef<Response.LogoutResponse?>,
    private val client: OAuthClient,
    private val ignoreSdkError: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isHardLogout) {
            try {
                logoutResult.element = client.sessionComponent().logout()
            } catch (e: Throwable) {
                if (ignoreSdkError) {
                    Timber.e(e, "Fail to call logout on HS. Still delete local files.")
                } else {
                    Timber.e(e, "Fail to call logout on HS.")
                    // Rethrowing here skips closing the client and all local cleanup.
                    throw e
                }
            }
        }
        client.close()
        OAuthClient.clearLocalSession(client, true)
        if (isHardLogout) {
            client.sessionRepository().deleteToken(
                client.clientId.value,
                client.clientSecret.value
            )
        }
    }
}
