/*
 * Builds SessionInstance objects from a per-call execution context and authorization token, plus a
 * SessionClient.Factory taken from the injected Provider. The instance method and the companion
 * path both end in newInstance, so construction happens in one place.
 */
package unnamed

import javax.inject.Provider

class SessionFactoryHolder(
    private val clientSource: Provider<SessionClient.Factory>,
) {

    /**
     * The provider is queried on each call; this class caches nothing.
     */
    fun createInstance(
        executionContext: ExecutionContext,
        authorizationToken: List<String>,
    ): SessionInstance = newInstance(
        executionContext,
        authorizationToken,
        clientSource.get(),
    )

    companion object {
        @JvmStatic
        fun create(clientSource: Provider<SessionClient.Factory>): SessionFactoryHolder =
            SessionFactoryHolder(clientSource)

        fun newInstance(
            executionContext: ExecutionContext,
            authorizationToken: List<String>,
            clientSource: SessionClient.Factory,
        ): SessionInstance = SessionInstance(
            executionContext,
            authorizationToken,
            clientSource,
        )
    }
}
