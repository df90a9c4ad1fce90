/*
 * Serializable content of a room third-party invite event: a display name, a key validity URL and
 * one public key read through PublicKeyValueSerializer, plus further keys and an external URL that
 * default to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.room.ThirdPartyInviteEventContent")
data class ThirdPartyInviteEventContent(
	@SerialName("display_name")
	val displayName: String,
	@SerialName("key_validity_url")
	val keyValidityUrl: String,
	@SerialName("public_key")
	@Serializable(with = PublicKeyValueSerializer::class)
	val publicKey: Key.PublicKeyValue,
	@SerialName("public_keys")
	val publicKeys: List<PublicKey>? = null,
	@SerialName("external_url")
	override val externalUrl: String? = null,
) : EventContent {
	/**
	 * Entry of publicKeys, whose validity URL may be omitted.
	 */
	@Serializable
	@SerialName("net.alvetra.trixnity.core.model.events.m.room.ThirdPartyInviteEventContent.PublicKey")
	data class PublicKey(
		@SerialName("key_validity_url")
		val keyValidityUrl: String? = null,
		@SerialName("public_key")
		@Serializable(with = PublicKeyValueSerializer::class)
		val publicKey: Key.PublicKeyValue,
	)
}
