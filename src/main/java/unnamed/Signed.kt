/*
 * Pairs a signed value with a nested map of signatures and serializes through SignedSerializer,
 * which is built from the two type-argument serializers. Equality and hashing use both properties.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SignedSerializer::class)
public open class Signed<T, U>(

    /** The object that is being signed. */
    public val signed: T,

    /** The signatures. */
    public val signatures: Map<String, Map<String, U>>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals a plain Signed,
        // which keeps equals symmetric.
        if (other == null || this::class != other::class) return false
        // Type arguments are not checked, so a Signed<A, B> and a Signed<C, D> are equal when
        // their values match.
        other as Signed<*, *>
        if (signed != other.signed) return false
        if (signatures != other.signatures) return false
        return true
    }

    override fun hashCode(): Int {
        // A null signed value or null signatures each contribute 0; the factor 31 combines the two
        // hashes.
        var result = signed?.hashCode() ?: 0
        result = 31 * result + (signatures?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Signed(signed=$signed, signatures=$signatures)"
    }

    public companion object {

        /**
         * Returns the serializer for [Signed].
         */
        public fun <T, U> serializer(
            typeSerial0: KSerializer<T>,
            typeSerial1: KSerializer<U>,
        ): KSerializer<Signed<T, U>> {
            return SignedSerializer(typeSerial0, typeSerial1)
        }
    }
}
