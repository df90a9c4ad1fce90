/*
 * Maps Long keys to nullable values with open addressing. A control array packs one byte per slot
 * into Longs: values 0..127 are the 7-bit tag of a full slot, 128 marks an empty slot, 254 a
 * deleted one, and 255 the end of the slots, followed by cloned bytes so that eight bytes can be
 * read starting at any slot. Each key is scrambled by a multiply and an xor-shift; the bits above
 * the low seven choose where probing starts, and the low seven become the tag. putValue goes
 * through insertSlot, which probes in groups of eight, reuses the slot of a matching key or claims
 * a free one, and calls growOrRehash once growthLeft is spent; removeAt leaves 254 markers that
 * rehashInPlace or resize later clear.
 */
package unnamed

class OpenHashTable(initialCapacity: Int = 6) : LongObjectMapBase() {
    /**
     * Number of empty (128) slots that may still be claimed before insertSlot has to grow or
     * rehash; taking a deleted slot does not lower it.
     */
    var growthLeft: Int = 0

    init {
        if (initialCapacity < 0) Checks.throwIllegalArgument("Capacity must be a positive value.")
        allocate(HashTableSupport.capacityForSize(initialCapacity))
    }

    fun growOrRehash() {
        // Compares size*32 with capacity*25 as unsigned values: capacity 15 with 10 entries gives
        // 320 against 375, so the table is rehashed in place to drop deleted markers, while 12
        // entries give 384 and the table grows; tables of 8 slots or fewer always grow.
        val loadScore = Options.unwrap(Options.unwrap(size.toLong()) * 32L)
        val capScore = Options.unwrap(Options.unwrap(capacity.toLong()) * 25L)
        // Rehash in place while the table is at most 25/32 full, otherwise grow.
        if (capacity <= 8 || loadScore.toULong() > capScore.toULong()) {
            resize(HashTableSupport.nextCapacity(capacity))
        } else {
            rehashInPlace()
        }
    }

    fun clear() {
        size = 0
        val control = control
        if (control !== HashTableSupport.EMPTY_CONTROL) {
            ArrayUtils2.fillDefault(control, -9187201950435737472L, 0, 0, 6, null)
            // Writes 255 into the byte at index capacity, the end marker after the last slot; with
            // capacity 15 this is the top byte of word 1.
            val chunk = capacity shr 3
            val shiftBits = (capacity and 7) shl 3
            control[chunk] = control[chunk] and (255L shl shiftBits).inv() or (255L shl shiftBits)
        }
        // Keys are left as they are; only values are nulled, and growthLeft is then recomputed
        // with size 0.
        ArrayUtils2.fillRange(values, null, 0, capacity)
        updateGrowthLeft()
    }

    fun updateGrowthLeft() {
        growthLeft = HashTableSupport.maxLoad(currentCapacity()) - size
    }

    /**
     * Reclaims deleted slots without new arrays: after the conversion below, each 254 byte marks
     * an entry that still has to be placed, and each one is put back at the first free slot on its
     * probe path.
     */
    fun rehashInPlace() {
        val control = control
        val capacity = capacity
        val ks = keys
        val vs = values
        val groups = capacity + 7 shr 3
        // Turns deleted slots into empty ones and full slots into deleted ones.
        for (i in 0 until groups) {
            val value = control[i]
            val high = value and -9187201950435737472L
            control[i] = (-72340172838076674L and (high.inv() + (high ushr 7)))
        }
        // The conversion also rewrote the end marker and the cloned bytes, so these lines restore
        // the marker and refresh the last word from word 0.
        val lastGroup = ArrayUtils.lastIndex(control)
        control[lastGroup - 1] = (control[lastGroup - 1] and 0xffffffffffffffL) or -72057594037927936L
        control[lastGroup] = control[0]
        var i = 0
        while (i != capacity) {
            val chunkIdx = i shr 3
            val chunk = control[chunkIdx]
            val shiftBits = (i and 7) shl 3
            val shifted = (chunk shr shiftBits) and 255L
            // Only bytes still at 254 hold unplaced entries; 128 and tag bytes are skipped.
            if (shifted == 128L || shifted != 254L) {
                i++
                continue
            }
            val hash = (ks[i].hashCode() * -862048943).let { it xor (it shl 16) }
            val probeIdx = hash ushr 7
            val allocIdx = findEmptySlot(probeIdx)
            val alloc0 = probeIdx and capacity
            // If the best free slot falls in the same group of eight as the current slot, counted
            // from the probe start, a probe would reach the entry where it is, so it stays and
            // only gets its tag back.
            if ((allocIdx - alloc0 and capacity) / 8 == (i - alloc0 and capacity) / 8) {
                control[chunkIdx] = ((hash and 127).toLong() shl shiftBits) or ((255L shl shiftBits).inv() and control[chunkIdx])
                val mirrorIdx = ArrayUtils.lastIndex(control)
                control[mirrorIdx] = (control[0] and 0xffffffffffffffL) or Long.MIN_VALUE
            } else {
                val allocChunkIdx = allocIdx shr 3
                val allocChunk = control[allocChunkIdx]
                val allocShiftBits = (allocIdx and 7) shl 3
                val allocShifted = (allocChunk shr allocShiftBits) and 255L
                // A 128 target takes the entry and the old slot becomes empty; otherwise the
                // target is another unplaced 254 entry, which is swapped in and handled again at
                // this index through i--.
                if (allocShifted == 128L) {
                    control[allocChunkIdx] = ((hash and 127).toLong() shl allocShiftBits) or (allocChunk and (255L shl allocShiftBits).inv())
                    control[chunkIdx] = (control[chunkIdx] and (255L shl shiftBits).inv()) or (128L shl shiftBits)
                    ks[allocIdx] = ks[i]
                    ks[i] = 0L
                    vs[allocIdx] = vs[i]
                    vs[i] = null
                } else {
                    control[allocChunkIdx] = ((hash and 127).toLong() shl allocShiftBits) or (allocChunk and (255L shl allocShiftBits).inv())
                    val tempK = ks[allocIdx]
                    ks[allocIdx] = ks[i]
                    ks[i] = tempK
                    val tempV = vs[allocIdx]
                    vs[allocIdx] = vs[i]
                    vs[i] = tempV
                    i--
                }
                val mirrorIdx = ArrayUtils.lastIndex(control)
                control[mirrorIdx] = (control[0] and 0xffffffffffffffL) or Long.MIN_VALUE
            }
            i++
        }
        updateGrowthLeft()
    }

    /**
     * Returns the slot that already holds key, or else claims a free slot, writes its tag and
     * counts it in size; the caller stores the key and value.
     */
    fun insertSlot(key: Long): Int {
        val hash = (key.hashCode() * -862048943).let { it xor (it shl 16) }
        val probeSpec = hash ushr 7
        val hash1 = hash and 127
        val capacity = capacity
        var pos = probeSpec and capacity
        var i = 0
        while (true) {
            // Eight control bytes starting at pos, the upper ones taken from the next word.
            val flags = control[pos shr 3] ushr ((pos and 7) shl 3)
            // On the JVM, shl by 64 acts as shl 0, so for aligned positions this mask, which is
            // zero only when the shift is zero, drops the next word.
            val m = (control[1 + (pos shr 3)] shl 64 - ((pos and 7) shl 3)) and (-((pos and 7) shl 3).toLong() shr 63)
            val sig = flags or m
            val match = sig xor (hash1.toLong() * 72340172838076673L)
            // Marks bytes equal to hash1 as candidates, and each candidate is confirmed against
            // the stored key.
            var mask = -9187201950435737472L and (match.inv() and (match - 72340172838076673L))
            while (mask != 0L) {
                val lowestBit = (mask.countTrailingZeroBits() shr 3) + pos and capacity
                if (keys[lowestBit] == key) return lowestBit
                mask = mask and (mask - 1)
            }
            // Stops once the group holds an empty (128) byte, because the key could not have been
            // placed beyond it.
            if ((sig.inv() shl 6) and sig and -9187201950435737472L != 0L) break
            i += 8
            // The stride grows by 8 each round: from pos 3 with capacity 31, groups start at 3,
            // 11, 27, then 19.
            pos = (pos + i) and capacity
        }
        var idx = findEmptySlot(probeSpec)
        // With no growth left, a deleted (254) slot can still be reused because it takes no new
        // empty slot; any other choice first grows or rehashes, and the slot is then searched
        // again in the new layout.
        if (growthLeft == 0) {
            val chunk = control[idx shr 3]
            val shiftBits = (idx and 7) shl 3
            if ((chunk shr shiftBits) and 255L != 254L) {
                growOrRehash()
                idx = findEmptySlot(probeSpec)
            }
        }
        size++
        val chunkIdx = idx shr 3
        val chunk = control[chunkIdx]
        val shiftBits = (idx and 7) shl 3
        val shifted = (chunk shr shiftBits) and 255L
        growthLeft -= if (shifted == 128L) 1 else 0
        control[chunkIdx] = chunk and (255L shl shiftBits).inv() or (hash1.toLong() shl shiftBits)
        val currentCapacity = this.capacity
        // Keeps the cloned control bytes past the end of the table in sync.
        val repIdx = (((idx - 7) and currentCapacity) + (currentCapacity and 7)) shr 3
        // With capacity 15, slot 2 gives ((-5 and 15) + 7) shr 3 = 2, the word after the slots, so
        // word 0 is copied there; slot 10 gives word 1, its own word, so the copy changes nothing.
        control[repIdx] = control[chunkIdx]
        return idx
    }

    /**
     * Returns the first slot on the probe path whose byte is 128 or 254, passing over tags and
     * 255, and loops until one is found.
     */
    fun findEmptySlot(probeSpec: Int): Int {
        val capacity = capacity
        var pos = probeSpec and capacity
        var stride = 0
        while (true) {
            val flags = control[pos shr 3] ushr ((pos and 7) shl 3)
            val m = (control[1 + (pos shr 3)] shl 64 - ((pos and 7) shl 3)) and (-((pos and 7) shl 3).toLong() shr 63)
            val sig = flags or m
            val x = sig and (sig.inv() shl 7) and -9187201950435737472L
            if (x != 0L) {
                return pos + (x.countTrailingZeroBits() shr 3) and capacity
            }
            stride += 8
            pos = (pos + stride) and capacity
        }
    }

    fun initControlBytes(newCapacity: Int) {
        // Capacity 7 gives (22 and -8) shr 3 = 2 Longs and capacity 15 gives 3: one byte per slot,
        // the end marker and eight cloned bytes.
        val control = if (newCapacity == 0) HashTableSupport.EMPTY_CONTROL else LongArray(newCapacity + 15 and -8 shr 3).also {
            ArrayUtils2.fillDefault(it, -9187201950435737472L, 0, 0, 6, null)
        }
        this.control = control
        val chunk = newCapacity shr 3
        val shiftBits = (newCapacity and 7) shl 3
        control[chunk] = control[chunk] and (255L shl shiftBits).inv() or (255L shl shiftBits)
        updateGrowthLeft()
    }

    fun allocate(newCapacity: Int) {
        // Positive requests are normalized and raised to at least 7 slots; zero gives a table with
        // no slots.
        val allocatedCap = if (newCapacity > 0) maxOf(7, HashTableSupport.normalizeCapacity(newCapacity)) else 0
        capacity = allocatedCap
        initControlBytes(allocatedCap)
        keys = LongArray(allocatedCap)
        values = arrayOfNulls(allocatedCap)
    }

    /**
     * Probes as insertSlot does but passes a matching slot to removeAt, so the entry is removed
     * and its value returned; null comes back when the key is absent or the stored value was null.
     */
    fun getValue(key: Long): Any? {
        val hash = (key.hashCode() * -862048943).let { it xor (it shl 16) }
        val loc = hash and 127
        val capacity = capacity
        var pos = (hash ushr 7) and capacity
        var i = 0
        while (true) {
            val flags = control[pos shr 3] ushr ((pos and 7) shl 3)
            val m = (control[1 + (pos shr 3)] shl 64 - ((pos and 7) shl 3)) and (-((pos and 7) shl 3).toLong() shr 63)
            val sig = flags or m
            var mask = (-9187201950435737472L and ((sig xor (72340172838076673L * loc.toLong())).inv() and ((sig xor (72340172838076673L * loc.toLong())) - 72340172838076673L)))
            while (true) {
                if (mask != 0L) {
                    val lowestBit = (mask.countTrailingZeroBits() shr 3) + pos and capacity
                    if (keys[lowestBit] != key) {
                        mask = mask and (mask - 1)
                        continue
                    }
                    return removeAt(lowestBit)
                }
                break
            }
            val y = sig
            val stopMask = y and (y.inv() shl 6) and -9187201950435737472L
            if (stopMask != 0L) return null
            i += 8
            pos = (pos + i) and capacity
        }
    }

    fun removeAt(index: Int): Any? {
        size--
        val shiftBits = (index and 7) shl 3
        val chunkIdx = index shr 3
        val capacity = capacity
        // Writes 254 rather than 128 so that probes for other keys keep walking past this slot;
        // growthLeft is not raised, and the key stays until the slot is reused.
        val updated = (254L shl shiftBits) or (control[chunkIdx] and (255L shl shiftBits).inv())
        val repIdx = (((index - 7) and capacity) + (capacity and 7)) shr 3
        control[repIdx] = updated
        control[chunkIdx] = updated
        val old = values[index]
        values[index] = null
        return old
    }

    fun resize(newCapacity: Int) {
        val oldControl = control
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacity
        // After allocate, control, keys, values and capacity already refer to the new arrays, so
        // findEmptySlot below probes the new table.
        allocate(newCapacity)
        val newControl = control
        val newKeys = keys
        val newValues = values
        val newCapacity = capacity
        var i = 0
        while (i < oldCapacity) {
            val flags = (oldControl[i shr 3] shr ((i and 7) shl 3)) and 255L
            // Bytes below 128 are full slots; deleted, empty and end bytes are skipped, so deleted
            // entries vanish, and keys need no match check because each key appears only once.
            if (flags < 128L) {
                val key = oldKeys[i]
                val hash = (key.hashCode() * -862048943).let { it xor (it shl 16) }
                val idx = findEmptySlot(hash ushr 7)
                val chunk = newControl[idx shr 3]
                val shiftBits = (idx and 7) shl 3
                val tagBits = (hash and 127).toLong() shl shiftBits
                val clearMask = (255L shl shiftBits).inv()
                newControl[idx shr 3] = chunk and clearMask or tagBits
                val newCap = (((idx - 7) and newCapacity) + (newCapacity and 7)) shr 3
                newControl[newCap] = newControl[idx shr 3]
                newKeys[idx] = key
                newValues[idx] = oldValues[i]
            }
            i++
        }
    }

    fun putValue(key: Long, value: Any?) {
        // An existing key keeps its slot, so its value is overwritten.
        val idx = insertSlot(key)
        keys[idx] = key
        values[idx] = value
    }
}
