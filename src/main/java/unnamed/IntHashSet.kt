/*
 * Keeps distinct Int values in an open-addressed table: slots holds the values and control holds
 * one metadata byte per slot, eight packed into each Long. contains derives a 7-bit tag and a
 * start slot from the hash, tests eight control bytes per step and confirms tag hits against
 * slots. The other methods walk control word by word, reading slots only where a byte is below
 * 128.
 */
package unnamed

/**
 * Набор int-значений с открытой адресацией: [slots] хранит элементы,
 * [control] — байты метаданных слотов, которые проверяются группами по 8 (SWAR).
 */
public sealed class IntHashSet {

    @JvmField
    public var slots: IntArray = IntArrays.emptyIntArray()

    @JvmField
    public var control: LongArray = GroupMetadata.emptyGroup

    @JvmField
    public var size: Int = 0

    @JvmField
    public var capacity: Int = 0

    public fun capacity(): Int = capacity

    public val isEmpty: Boolean get() = size == 0

    public val isNotEmpty: Boolean get() = size != 0

    public operator fun contains(value: Int): Boolean {
        // Младшие 7 бит хеша сравниваются сразу со всеми байтами группы из 8 слотов.
        val hash = value.hashCode() * -862048943
        val mixed = hash xor (hash shl 16)
        val h2 = mixed and 0x7F
        // capacity is used as a bit mask, so every slot index below wraps into 0..capacity.
        val mask = capacity
        var probeOffset = (mixed ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val control = control
            val slotIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            // Gathers eight control bytes from probeOffset across two words; for offset 13 it
            // takes bytes 5 to 7 of word 1 and bytes 0 to 4 of word 2. At shift 0 the mask drops
            // the second word, because shifting a Long by 64 acts as shifting by 0.
            val group = ((control[slotIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (control[slotIndex] ushr shift)
            val matchesH2 = group xor (h2 * 0x0101010101010101L)
            // Bytes equal to h2 become zero in matchesH2, and this sets the high bit of each such
            // byte; every hit is still checked against slots.
            var matches = matchesH2.inv() and (matchesH2 - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                if (slots[index] == value) return true
                matches = matches and (matches - 1L)
            }
            // Пустой слот в группе означает, что значения в наборе нет.
            if (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) return false
            probeIndex += 8
            // The step grows by 8 each round, giving jumps of 8, 16, 24 slots.
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntHashSet) return false
        if (other.size != size) return false
        val slots = slots
        val control = control
        for (i in 0..control.size - 2) {
            var word = control[i]
            // Skips a word whose every byte has its high bit set and low bit clear, since none of
            // its slots passes the below-128 test.
            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L == -0x7f7f7f7f7f7f7f80L) continue
            // remaining is 8 for every word except the last one scanned, index control.size - 2,
            // where it is 7 and the loop then stops.
            val remaining = 8 - ((i - (control.size - 2)).inv() ushr 63).toInt()
            for (k in 0 until remaining) {
                if (word and 0xFFL < 128L) {
                    if (!other.contains(slots[(i shl 3) + k])) return false
                }
                word = word shr 8
            }
            if (remaining != 8) break
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val slots = slots
        val control = control
        for (i in 0..control.size - 2) {
            var word = control[i]
            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L == -0x7f7f7f7f7f7f7f80L) continue
            val remaining = 8 - ((i - (control.size - 2)).inv() ushr 63).toInt()
            for (k in 0 until remaining) {
                // Summing ignores slot order, so equal sets hash alike; {1, 2} gives 3, and
                // overflow wraps.
                if (word and 0xFFL < 128L) result += slots[(i shl 3) + k]
                word = word shr 8
            }
            if (remaining != 8) break
        }
        return result
    }

    override fun toString(): String = joinToString(prefix = "[", postfix = "]")

    public fun joinToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
    ): String {
        val buffer = StringBuilder()
        buffer.append(prefix)
        var count = 0
        val slots = slots
        val control = control
        for (i in 0..control.size - 2) {
            var word = control[i]
            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L == -0x7f7f7f7f7f7f7f80L) continue
            val remaining = 8 - ((i - (control.size - 2)).inv() ushr 63).toInt()
            for (k in 0 until remaining) {
                if (word and 0xFFL < 128L) {
                    val element = slots[(i shl 3) + k]
                    // With the default limit of -1 this never matches; otherwise truncated
                    // replaces the rest and the postfix, so {1, 2, 3} with limit 2 gives 1, 2...
                    if (count == limit) {
                        buffer.append(truncated)
                        return buffer.toString()
                    }
                    if (count != 0) buffer.append(separator)
                    buffer.append(element)
                    count++
                }
                word = word shr 8
            }
            if (remaining != 8) break
        }
        buffer.append(postfix)
        return buffer.toString()
    }
}
