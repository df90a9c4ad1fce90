package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Represents the type of the chat room.
 */
@Serializable(ChatTypeSerializer::class)
public sealed interface ChatType {

    /**
     * The wire string written for this type, and the key used to match it when reading.
     */
    public val name: String

    public data object PublicChannel : ChatType {

        override val name: String = "public_channel"
    }

    public data object PublicChat : ChatType {

        override val name: String = "public_chat"
    }

    public data object PrivateChannel : ChatType {

        override val name: String = "private_channel"
    }

    public data object PrivateChat : ChatType {

        override val name: String = "private_chat"
    }

    @Suppress("unused")
    public data object TrustedPrivateChat : ChatType {

        override val name: String = "trusted_private_chat"
    }

    /** A chat type whose name is not one of the known ones. */
    public data class Unknown(override val name: String) : ChatType

    /**
     * The companion's serializer(), generated from the class annotation, returns ChatTypeSerializer.
     */
    public companion object
}
