/*
 * Gives Java callers static access to Kotlin, Compose, Media3 and java.util helpers. Each object
 * forwards to one library call, except CollectionArrays, which implements Collection.toArray's two
 * contracts itself by copying elements in iteration order. The last objects throw
 * IllegalArgumentException or IllegalStateException with the given message.
 */
package unnamed

import androidx.compose.ui.unit.dp
import java.util.Collections

// Kotlin/Java library members under the names the Java files of unnamed/ call them by.

object ArraySets {
    /**
     * setOf keeps first-seen order and drops duplicates, so [a, b, a] gives {a, b}.
     */
    @JvmStatic fun asSet(elements: Array<Any?>): Set<Any?> = setOf(*elements)
}

object CollectionArrays {
    // Kotlin's CollectionToArray: fills from the iterator, never through the collection's own toArray.
    @JvmStatic fun toArray(collection: Collection<*>): Array<Any?> = fill(collection, arrayOfNulls(collection.size))
    @JvmStatic fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        @Suppress("UNCHECKED_CAST")
        val target = if (array.size >= size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        fill(collection, target)
        // This follows Collection.toArray: in a longer array, the slot right after the last
        // element becomes null. For example, 2 elements in a length-4 array set index 2 to null
        // and leave index 3 as it was.
        if (target.size > size) target[size] = null
        return target
    }
    private fun fill(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
        // Assumes the iterator yields exactly size elements. More than that would throw
        // ArrayIndexOutOfBoundsException.
        collection.forEachIndexed { i, e -> target[i] = e }
        return target
    }
}

object CollectionExtensions {
    /**
     * Throws NoSuchElementException when the list is empty.
     */
    @JvmStatic fun last(list: List<Any?>): Any? = list.last()
}

object MutableListExtensions {
    /**
     * Throws NoSuchElementException when the list is empty.
     */
    @JvmStatic fun removeLast(list: MutableList<Any?>): Any? = list.removeLast()
}

object DpUnits {
    /**
     * Gives the same float back, so 16f stays 16f. Dp only types the number.
     */
    @JvmStatic fun of(value: Float): Float = value.dp.value
}

object KeyStrings {
    /**
     * Writes index in base 36, so 10 gives a, 35 gives z and 36 gives 10.
     */
    @JvmStatic fun fromIndex(index: Int): String = androidx.media3.common.util.Util.intToStringMaxRadix(index)
}

object Objects2 {
    /**
     * Gives a negative, zero or positive result as a is below, equal to or above b. There is no
     * subtraction, so no overflow.
     */
    @JvmStatic fun compareInt(a: Int, b: Int): Int = a.compareTo(b)
    @JvmStatic fun compareLong(a: Long, b: Long): Int = a.compareTo(b)
}

object SetUtils {
    /**
     * A read-only view: later changes to set show through it, and its mutators throw
     * UnsupportedOperationException.
     */
    @JvmStatic fun unmodifiable(set: Set<*>): Set<*> = Collections.unmodifiableSet(set)
}

object StringCharsCopier {
    @JvmStatic fun copyChars(string: String, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        // The end index is exclusive, so "hello" with startIndex 1 and endIndex 3 copies e and l
        // to destinationOffset onward.
        string.toCharArray(destination, destinationOffset, startIndex, endIndex)
    }
}

// Compose's SpringSimulation packs position and velocity into Motion's long.
object SpringMotion {
    @JvmStatic fun create(packedValue: Long): Long = packedValue
}

// The throws that the lowered Kotlin calls when an argument or state check fails.
object PreconditionErrors {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object Errors2 {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object ErrorHelper {
    /**
     * The value is appended to the message, so ("index: ", 3) gives "index: 3".
     */
    @JvmStatic fun fail(message: String, value: Int): Nothing = throw IllegalArgumentException(message + value)
}

object StateErrors {
    /**
     * A null value is appended as the text null.
     */
    @JvmStatic fun throwWithMessage(message: String, value: Any?): Nothing = throw IllegalStateException(message + value)
}
