/*
 * Read side of an open-addressing map from object keys to primitive floats. Each slot has one
 * metadata byte, packed eight to a Long, beside parallel keys and values arrays. A byte below 128
 * marks a full slot and holds a 7-bit hash tag. findIndex scans eight bytes at once and serves
 * containsKey, getOrDefault and equals, while equals, hashCode and toString walk the full slots
 * word by word.
 */
package unnamed

sealed class ObjectFloatMap<K> {
    @JvmField
    var _capacity: Int = 0

    @JvmField
    var _size: Int = 0

    @JvmField
    var metadata: LongArray = emptyMetadata

    @JvmField
    var keys: Array<Any?> = emptyObjectArray

    @JvmField
    var values: FloatArray = emptyFloatArray()

    val capacity: Int
        get() = _capacity

    val size: Int
        get() = _size

    val isEmpty: Boolean
        get() = _size == 0

    fun containsKey(key: K): Boolean {
        val index = findIndex(key)
        return index >= 0
    }

    /** Returns the slot index holding [key], or -1 if the map does not contain it. */
    fun findIndex(key: K): Int {
        var probeIndex = 0
        // The key hash is multiplied and its low half is folded upward; a null key hashes as 0.
        // The low 7 bits become the tag, and the remaining bits pick the start slot, wrapped by
        // using _capacity as a mask.
        val hash1 = (key?.hashCode() ?: 0) * -0x3361d2af
        val hash2 = hash1 xor (hash1 shl 16)
        val h1 = hash2 and 0x7F
        val probeMask = _capacity
        var bucketIndex = hash2 ushr 7

        while (true) {
            val start = bucketIndex and probeMask
            val metadata = this.metadata
            val wordIndex = start shr 3
            val shift = (start and 0x7) shl 3
            val low = metadata[wordIndex] ushr shift
            // The eight bytes from start can span two Longs. When shift is 0, shl 64 acts as shl 0
            // on the JVM, so the mask from (-shift) shr 63 drops the second word.
            val group = ((metadata[wordIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or low
            // The xor turns bytes equal to the tag into zero, and the next line sets bit 7 of each
            // zero byte. A byte that does not match can also be flagged, so every candidate is
            // checked against keys.
            val matches = (h1 * 0x0101010101010101L) xor group
            var candidates = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (candidates != 0L) {
                // The trailing zero count divided by 8 gives the byte position. Example: 0x8000
                // has 15 trailing zeros, which gives byte 1 and slot start + 1, masked.
                val index = ((candidates.countTrailingZeroBits() shr 3) + start) and probeMask
                if (keys[index] == key) {
                    return index
                }
                candidates = candidates and (candidates - 1L)
            }
            // An empty slot in the group ends the probe sequence
            val hasEmpty = (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L
            // hasEmpty flags bytes with bit 7 set and bit 1 clear.
            if (hasEmpty) {
                return -1
            }
            // The step grows by 8 after each miss, so groups start 8, 24, 48 … past the first
            // start before masking.
            probeIndex += 8
            bucketIndex = start + probeIndex
        }
    }

    fun getOrDefault(key: K, defaultValue: Float): Float {
        val index = findIndex(key)
        return if (index >= 0) values[index] else defaultValue
    }

    /**
     * With equal sizes, it is enough that every full slot here finds its key in the other map with
     * an equal value.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is ObjectFloatMap<*>) return false

        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val otherMap = other as ObjectFloatMap<Any?>
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val last = metadata.size - 2

        if (last >= 0) {
            var index = 0
            while (true) {
                var bitmask = metadata[index]

                // A word is skipped when every byte has bit 7 set and bit 0 clear, meaning none of
                // its slots is full.
                if (((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Earlier words give 8 slots; at index == last, the inverse of 0 is -1 and
                    // ushr 31 gives 1, so only 7 bytes are read.
                    val bitCount = 8 - (index - last).inv().ushr(31)
                    for (i in 0 until bitCount) {
                        if ((bitmask and 0xFFL) < 128L) {
                            val keyIndex = (index shl 3) + i
                            val key: Any? = keys[keyIndex]
                            val value = values[keyIndex]

                            val valueIndex = otherMap.findIndex(key)
                            if (valueIndex < 0 || value != otherMap.values[valueIndex]) {
                                return false
                            }
                        }
                        bitmask = bitmask shr 8
                    }

                    if (bitCount != 8) return true
                }

                if (index == last) return true
                index++
            }
        }

        return true
    }

    /**
     * Each full slot adds its value hash xor its key hash, so slot order does not affect the sum.
     */
    override fun hashCode(): Int {
        var result = 0
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val last = metadata.size - 2

        if (last >= 0) {
            var index = 0
            while (true) {
                var bitmask = metadata[index]

                if (((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - (index - last).inv().ushr(31)
                    for (i in 0 until bitCount) {
                        if ((bitmask and 0xFFL) < 128L) {
                            val keyIndex = (index shl 3) + i
                            val key = keys[keyIndex]
                            val value = values[keyIndex]

                            result += value.hashCode() xor (key?.hashCode() ?: 0)
                        }
                        bitmask = bitmask shr 8
                    }

                    if (bitCount != 8) return result
                }

                if (index == last) return result
                index++
            }
        }

        return 0
    }

    override fun toString(): String {
        if (isEmpty) return "{}"

        val s = StringBuilder("{")
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val last = metadata.size - 2

        if (last >= 0) {
            var i = 0
            var index = 0
            while (true) {
                var bitmask = metadata[index]

                if (((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - (index - last).inv().ushr(31)
                    for (m in 0 until bitCount) {
                        if ((bitmask and 0xFFL) < 128L) {
                            val keyIndex = (index shl 3) + m
                            val key = keys[keyIndex]
                            val value = values[keyIndex]

                            // A map that holds itself as a key prints (this) instead of calling
                            // its own toString again.
                            s.append(if (key === this) "(this)" else key)
                            s.append("=")
                            s.append(value)
                            // Counting printed entries against _size keeps a separator from
                            // following the last entry.
                            i++
                            if (i < _size) s.append(", ")
                        }
                        bitmask = bitmask shr 8
                    }

                    if (bitCount != 8) break
                }

                if (index == last) break
                index++
            }
        }

        return s.append('}').toString()
    }
}
