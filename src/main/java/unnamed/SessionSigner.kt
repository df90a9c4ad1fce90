/*
 * Signs out the current session: it resolves the session id, awaits the result of the entry opened
 * for that id, then releases the entry.
 */
package unnamed

class SessionSigner(
    val sessionStore: DeviceKeysStore,
    val signOutClient: DialogStateStore,
) : FeatureDependency {

    override suspend fun signOut(signingOut: Boolean): String? {
        val sessionId = sessionStore.currentUserId()?.sessionId()

        if (sessionId == null) {
            error("No session to sign out")
        }

        try {
            return signOutClient.open(sessionId).getOrThrow().awaitResult(withRef = true, withSnackbar = true)
        } finally {
            signOutClient.release(sessionId)
        }
    }
}
