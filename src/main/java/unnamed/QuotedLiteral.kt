/*
 * Wraps any value as its toString text and records whether it prints quoted. Equality and hashing
 * use only the quoted flag and that text, so the descriptor never affects comparison.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class QuotedLiteral(o: Any, override val quoted: Boolean, val descriptor: SerialDescriptor? = null) : StringValue2() {
    override val value: String = o.toString()

    init {
        // Only a null or inline descriptor passes; any other makes construction throw
        // IllegalArgumentException.
        require(descriptor == null || descriptor.isInline)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as QuotedLiteral
        if (quoted != other.quoted) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = quoted.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return if (quoted) {
            buildString {
                printQuoted(value)
            }
        } else value
    }
}
