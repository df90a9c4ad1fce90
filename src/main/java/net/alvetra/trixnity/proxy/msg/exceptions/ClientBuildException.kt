/*
 * Gathers the ways building a client can fail into one sealed hierarchy, so a when over
 * ClientBuildException can cover every case without an else branch.
 */
package net.alvetra.trixnity.proxy.msg.exceptions

sealed class ClientBuildException(message: String?) : Exception(message) {
    /**
     * Every subclass except GenericException has an internal constructor and passes a null
     * message, so only this module can create them and only GenericException carries text.
     */
    class SdkException internal constructor() : ClientBuildException(null)
    class ServerUnreachable internal constructor() : ClientBuildException(null)
    class WellKnownLookupFailed internal constructor() : ClientBuildException(null)
    class WellKnownDeserializationException internal constructor() : ClientBuildException(null)
    class InvalidServerName internal constructor() : ClientBuildException(null)
    class SlidingSyncVersionException internal constructor() : ClientBuildException(null)
    class GetVersionsException internal constructor() : ClientBuildException(null)
    class SlidingSyncException internal constructor() : ClientBuildException(null)
    class GenericException(message: String?) : ClientBuildException(message)
}
