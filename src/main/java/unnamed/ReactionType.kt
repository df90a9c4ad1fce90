/*
 * Models a reaction kind as a sealed interface with two fixed cases and an Unknown case that keeps
 * any other name. ReactionTypeSerializer converts it, and the companion's serializer() returns a
 * new instance of it on each call.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ReactionTypeSerializer::class)
sealed interface ReactionType {
    val name: String

    companion object {
        fun serializer(): KSerializer<ReactionType> {
            return ReactionTypeSerializer()
        }
    }

    /**
     * Two Unknown values are equal when their names match, so they work as set or map keys.
     */
    class Unknown(override val name: String) : ReactionType {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unknown) return false
            return name == other.name
        }
        override fun hashCode(): Int {
            var result = name

            return result.hashCode()
        }
        override fun toString(): String {
            return "Unknown(name=$name)"
        }
    }

    data object Decimal : ReactionType {
        override val name: String = "decimal"
        override fun toString(): String {
            return "Decimal"
        }
    }

    data object Emoji : ReactionType {
        override val name: String = "emoji"
        override fun toString(): String {
            return "Emoji"
        }
    }
}
