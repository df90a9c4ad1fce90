/*
 * Read-only core of a hash set whose elements sit in open-addressed slots of keys. Each slot has
 * one control byte, packed eight to a word in metadata, and links chains the slots in order
 * starting at headIndex. contains probes eight control bytes at a time and compares keys only
 * where a byte matches the hash tag. equals and hashCode scan metadata for full slots, so slot
 * order does not affect them. joinToString and toString follow the link chain instead.
 */
package unnamed

// The lowest bit of each of the eight bytes of a metadata word (0x0101010101010101).
private const val BitmaskLsb = 0x0101010101010101L

// The highest bit of each of the eight bytes of a metadata word (0x8080808080808080).
private const val BitmaskMsb = -0x7F7F7F7F7F7F7F80L

abstract class OrderedHashSet<E> {
    @JvmField
    var size = 0
    @JvmField
    var mask = 0
    @JvmField
    var tailIndex = Int.MAX_VALUE
    /**
     * Int.MAX_VALUE means there is no element, and joinToString stops as soon as its index reaches
     * this value.
     */
    @JvmField
    var headIndex = Int.MAX_VALUE
    @JvmField
    var keys: Array<Any?> = EMPTY_NEXUS_ARRAY
    @JvmField
    var metadata: LongArray = EmptyGroup
    @JvmField
    var links: LongArray = EmptyLongArray

    val capacity: Int
        get() = mask

    val count: Int
        get() = size

    val isEmpty: Boolean
        /**
         * Returns `true` if this set contains no elements.
         */
        get() = this.size == 0

    fun contains(element: E): Boolean {
        // The hash is multiplied, and its low 16 bits are folded into the high half. The low 7
        // bits become the tag kept in control bytes, and the remaining bits pick the start slot.
        // For example, mixed 0x1234 gives tag 0x34 and start 0x24 and mask.
        val hash = (element?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        val hash2 = mixed and 0x7F
        val mask = this.mask
        var probeOffset = (mixed ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = this.metadata
            val slotIndex = probeOffset shr 3
            // This is the bit shift of probeOffset within its word. When it is zero, the mask term
            // below clears the second word, because a Long shift by 64 acts as a shift by 0.
            val bitOffset = (probeOffset and 7) shl 3
            // Eight control bytes starting at probeOffset; they may span two metadata words.
            val group = (metadata[slotIndex] ushr bitOffset) or
                ((metadata[slotIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
            // XOR turns every byte equal to the tag into zero. The next line then sets the high
            // bit of zero bytes, which gives candidates that the key comparison must confirm.
            val indexInGroup = group xor (hash2 * BitmaskLsb)
            var matchedEntity = indexInGroup.inv() and (indexInGroup - BitmaskLsb) and BitmaskMsb

            while (matchedEntity != 0L) {
                // Trailing zeros shifted right by 3 give the byte number in the group. Adding
                // probeOffset and masking wraps the index around the table.
                val arrayIndex = ((matchedEntity.countTrailingZeroBits() shr 3) + probeOffset) and mask
                if (keys[arrayIndex] == element) return true
                // Clearing the lowest set bit moves on to the next candidate.
                matchedEntity = matchedEntity and (matchedEntity - 1L)
            }
            // An empty slot in the group ends the probe sequence.
            if ((group and (group.inv() shl 6) and BitmaskMsb) != 0L) return false
            // The step grows by 8 each round, so offsets advance by 8, 16, 24 and so on. For
            // example, offset 5 with mask 31 goes to 13, then 29, then 21.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    fun joinToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
        transform: ((E) -> CharSequence)? = null,
    ): String {
        val builder = StringBuilder()
        builder.append(prefix)
        val keys = this.keys
        val links = this.links
        var index = headIndex
        var written = 0
        while (index != Int.MAX_VALUE) {
            // Bits 31..61 of a link hold the index of the following element.
            val next = ((links[index] shr 31) and 0x7FFFFFFFL).toInt()
            @Suppress("UNCHECKED_CAST")
            val element = keys[index] as E
            // A limit of -1 never equals written, so nothing is cut. With limit 2 and three
            // elements, the text stops after the second element with truncated.
            if (written == limit) {
                builder.append(truncated)
                return builder.toString()
            }
            if (written != 0) {
                builder.append(separator)
            }
            if (transform == null) {
                builder.append(element)
            } else {
                builder.append(transform(element))
            }
            written++
            index = next
        }
        builder.append(postfix)
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderedHashSet<*>) return false
        // When the counts are equal, finding every element of this set in the other proves the two
        // sets equal.
        if (other.count != count) return false
        @Suppress("UNCHECKED_CAST")
        val otherSet = other as OrderedHashSet<Any?>
        val keys = this.keys
        val metadata = this.metadata
        // The final metadata word is not scanned. On the last scanned word, lim drops to 7,
        // because ((i - end).inv() ushr 31) is 1 only when i equals end.
        val end = metadata.lastIndex - 1
        if (end >= 0) {
            var i = 0
            while (true) {
                var ctrlSlotWord = metadata[i]
                // Skip words whose eight slots are all empty or deleted.
                if (((ctrlSlotWord.inv() shl 7) and ctrlSlotWord and BitmaskMsb) != BitmaskMsb) {
                    val lim = 8 - ((i - end).inv() ushr 31)
                    for (idx in 0..<lim) {
                        // A slot is full when the high bit of its control byte is clear.
                        if ((ctrlSlotWord and 0xFFL) < 128L) {
                            if (!otherSet.contains(keys[(i shl 3) + idx])) return false
                        }
                        ctrlSlotWord = ctrlSlotWord shr 8
                    }
                    if (lim != 8) break
                }
                if (i == end) break
                ++i
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = size
        val keys = this.keys
        val metadata = this.metadata
        val end = metadata.lastIndex - 1
        if (end >= 0) {
            var i = 0
            while (true) {
                var ctrlSlotWord = metadata[i]
                if (((ctrlSlotWord.inv() shl 7) and ctrlSlotWord and BitmaskMsb) != BitmaskMsb) {
                    val lim = 8 - ((i - end).inv() ushr 31)
                    for (idx in 0..<lim) {
                        if ((ctrlSlotWord and 0xFFL) < 128L) {
                            val element = keys[(i shl 3) + idx]
                            // Hashes are summed onto size, so slot order does not matter. An
                            // element equal to this set is skipped, so a set that contains itself
                            // does not recurse.
                            if (element != this) result += element.hashCode()
                        }
                        ctrlSlotWord = ctrlSlotWord shr 8
                    }
                    if (lim != 8) break
                }
                if (i == end) break
                ++i
            }
        }
        return result
    }

    override fun toString(): String {
        return joinToString(", ", "[", "]") {
            // The identity check prints a self-reference as (this) instead of recursing into
            // toString.
            if (it === this) {
                "(this)"
            } else {
                it.toString()
            }
        }
    }
}
