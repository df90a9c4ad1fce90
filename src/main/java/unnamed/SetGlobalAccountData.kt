/*
 * Describes a PUT request to a per-user account data path keyed by userId and type, with an
 * optional asUserId, and hand-writes its kotlinx.serialization serializer. The path template and
 * HTTP method are set both as class annotations and on the descriptor, so the serializer carries
 * them too. Method a picks a serializer through he7.c using the request's type, and b keeps the
 * inherited choice. Encoding always writes userId and type. Decoding records the fields it has
 * seen in a bitmask and fails when userId or type is absent.
 */
@file:OptIn(InternalSerializationApi::class)

package unnamed

import io.ktor.resources.Resource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import net.alvetra.trixnity.core.HttpMethod

@Resource("/_matrix/client/write/api/v1/user/{userId}/account_data/{type}")
@HttpMethod(type = e59.PUT)
class SetGlobalAccountData(
    val userId: mrm,
    val type: String,
    val asUserId: mrm? = null,
) : c4c<gp8, Unit> {
    override fun c(): hi4 = super.c()
    override fun d(): hi4 = super.d()
    override fun a(
        mappings: ee7,
        json: u4a,
        value: gp8?
    ): KSerializer<*> {
        // The serializer comes from he7.c given mappings.a(), this request's type and the value;
        // json is not consulted.
        return he7.c(mappings.a(), type, value)
    }

    override fun b(
        mappings: ee7,
        json: u4a,
        value: Unit
    ): KSerializer<*> {
        return super.b(mappings, json, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetGlobalAccountData) return false

        if (userId != other.userId) return false
        if (type != other.type) return false
        if (asUserId != other.asUserId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + type.hashCode()
        // A null asUserId adds 0, so the hash becomes 31 * (31 * userId.hashCode() +
        // type.hashCode()).
        result = 31 * result + (asUserId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SetGlobalAccountData(userId=$userId, type=$type, asUserId=$asUserId)"
    }

    companion object : GeneratedSerializer<SetGlobalAccountData> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("net.alvetra.trixnity.clientserverapi.model.users.SetGlobalAccountData", SetGlobalAccountData, 3).apply {
                addElement("userId", false)
                addElement("type", false)
                // The optional flag is true because asUserId has a default. Its serial name
                // user_id differs from the property name.
                addElement("user_id", true)
                pushClassAnnotation(Resource(path = "/_matrix/client/write/api/v1/user/{userId}/account_data/{type}"))
                pushClassAnnotation(HttpMethod(type = e59.PUT))
            }

        override fun childSerializers(): Array<KSerializer<*>> {
            // Entries match element indices 0 to 2. Index 2 uses the nullable form because
            // asUserId may be null.
            val userIdSerializer: KSerializer<*> = prm
            val typeSerializer: KSerializer<*> = String.serializer()
            return arrayOf(userIdSerializer, typeSerializer, prm.nullable)
        }

        override fun deserialize(decoder: Decoder): SetGlobalAccountData {
            val value: Int
            val desc = descriptor
            var seen = 0
            val inp = decoder.beginStructure(desc)
            var userId: mrm? = null
            var type: String? = null
            var asUserId: mrm? = null
            // In sequential mode every element arrives once and in order, so each is read directly
            // and the mask is set to 7 (bits 1, 2 and 4).
            if ((inp.decodeSequentially())) {
                userId = inp.decodeSerializableElement(desc, 0, prm, null)
                type = inp.decodeStringElement(desc, 1)
                asUserId = inp.decodeNullableSerializableElement(desc, 2, prm, null)
                value = 7
            } else {
                cycle@ while ((true)) {
                    // Elements may come in any order. Each index sets its own bit (1, 2 or 4) in
                    // seen, -1 ends the loop, and any other index throws.
                    val idx = inp.decodeElementIndex(desc)
                    when (idx) {
                        -1 -> break@cycle
                        0 -> {
                            // The earlier value is passed as the previous value, so a repeated
                            // element is decoded with the earlier one available to the serializer.
                            userId = inp.decodeSerializableElement(desc, 0, prm, userId)
                            seen = seen or 1
                        }

                        1 -> {
                            type = inp.decodeStringElement(desc, 1)
                            seen = seen or 2
                        }

                        2 -> {
                            asUserId = inp.decodeNullableSerializableElement(desc, 2, prm, asUserId)
                            seen = seen or 4
                        }

                        else -> throw UnknownFieldException(idx)
                    }
                }
                value = seen
            }
            inp.endStructure(desc)
            // userId and type are required
            if (3 != (value and 3)) {
                // Example: if only type was seen, the mask is 2, and 2 and 3 gives 2, not 3, so
                // this throws and lists userId as missing.
                throwMissingFieldException(value, 3, desc)
            }
            // Each bit is set only after its field is assigned, so the mask check above is what
            // keeps these !! from failing.
            return SetGlobalAccountData(userId!!, type!!, asUserId)
        }

        public override fun serialize(encoder: Encoder, value: SetGlobalAccountData) {
            writeValue(encoder, value)
        }

        fun writeValue(encoder: Encoder, value: SetGlobalAccountData) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            // write must run between beginStructure and endStructure, which this method supplies
            // around it.
            SetGlobalAccountData.write(value, output, desc)
            output.endStructure(desc)
        }

        fun serializer(): KSerializer<SetGlobalAccountData> {
            return SetGlobalAccountData.Companion
        }

        @JvmStatic
        fun write(self: SetGlobalAccountData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, prm, self.userId)
            output.encodeStringElement(serialDesc, 1, self.type)
            // When asUserId is null it is skipped unless the format asks for defaults to be
            // encoded, so a null is usually omitted rather than written as null.
            if ((output.shouldEncodeElementDefault(serialDesc, 2) || self.asUserId != null)) {
                output.encodeNullableSerializableElement(serialDesc, 2, prm, self.asUserId)
            }
        }
    }
}
