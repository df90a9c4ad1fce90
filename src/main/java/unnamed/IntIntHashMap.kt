/*
 * Maps Int keys to Int values in open-addressed slots, with one control byte per slot packed eight
 * to a Long in control. By the checks in the code, a byte below 128 is a full slot that holds
 * seven hash bits, 128 is empty, 254 is deleted and 255 is the sentinel at index _capacity.
 * Lookups split a key's hash into a probe start and the stored seven bits, then scan eight control
 * bytes at a time. When an insert finds no growth left, growIfNeeded either rehashes in place or
 * resizes to a larger capacity.
 */
package unnamed

class IntIntHashMap(capacity: Int = 6) : HashCollectionBase() {
    /**
     * The number of empty slots that can still become full before an insert has to grow the table.
     * Reusing a deleted slot does not use it up.
     */
    @JvmField
    var growthLeft: Int = 0

    init {
        require(capacity >= 0) { "Capacity must be a positive value." }
        initCapacity(GroupSizes.capacityFor(capacity))
    }

    /**
     * Rehashing in place frees deleted slots without allocating and is chosen while size is at
     * most 25/32 of capacity. With capacity 15, size 11 gives 352 <= 375 and rehashes, while size
     * 12 gives 384 and resizes.
     */
    fun growIfNeeded() {
        if (
            _capacity > 8 &&
            _size.toULong() * 32UL <= _capacity.toULong() * 25UL
        ) {
            rehashInPlace()
        } else {
            resize(GroupSizes.nextCapacity(_capacity))
        }
    }


    /**
     * Keys and values are left as they are; only the control bytes are reset, to empty with the
     * sentinel put back.
     */
    fun clear() {
        _size = 0
        if (control !== GroupSizes.EMPTY_GROUPS) {
            control.fill(0x8080808080808080UL.toLong())
            control[_capacity shr 3] =
                control[_capacity shr 3] and (0xFFL shl ((_capacity and 7) shl 3)).inv() or
                        (0xFFL shl ((_capacity and 7) shl 3))
        }
        updateGrowthLeft()
    }

    fun rehashInPlace() {
        val m = control
        val capacity = _capacity
        val keys = keys
        val values = values
        val groups = (capacity + 7) shr 3

        // Full bytes become deleted and every other byte becomes empty, without carries between
        // bytes: 0x05 gives 0xFF masked to 0xFE, and 0x80 gives 0x7F + 1 = 0x80.
        for (g in 0 until groups) {
            val c = m[g] and 0x8080808080808080UL.toLong()
            m[g] = (c.inv() + (c ushr 7)) and 0xFEFEFEFEFEFEFEFEUL.toLong()
        }

        // Sentinel:
        m[m.lastIndex - 1] = m[m.lastIndex - 1] and 0xFFFFFFFFFFFFFFL or 0xFF00000000000000UL.toLong()
        m[m.lastIndex] = m[0]

        // Each slot now marked deleted holds an entry that has not been placed yet, and it is
        // moved to where its hash now leads.
        var pos = 0
        while (pos != capacity) {
            val i = pos shr 3
            val s = pos and 7 shl 3
            val c = (m[i] shr s) and 0xFFL

            // only deleted slots are moved
            if (c != 254L) {
                pos++
                continue
            }

            val key = keys[pos]
            val hash = key.hashCode() * 0xCC9E2D51.toInt().toInt()
            val shifted = hash xor (hash shl 16)
            val hash7 = shifted ushr 7
            val target = findFreeSlot(hash7)
            val probeStart = hash7 and capacity
            val targetGroup = ((target - probeStart) and capacity) / 8
            val posGroup = ((pos - probeStart) and capacity) / 8

            // The entry stays where it is when its slot lies in the same probe group as the free
            // slot found for it, and only its hash bits are written back.
            if (targetGroup == posGroup) {
                m[i] = m[i] and (0xFFL shl s).inv() or ((shifted and 0x7F).toLong() shl s)
                m[m.lastIndex] = (m[0] and 0xFFFFFFFFFFFFFFL) or 0x8000000000000000UL.toLong()
                pos++
                continue
            }

            val targetState = (m[target shr 3] shr ((target and 7) shl 3)) and 0xFFL

            if (targetState == 128L) {
                m[target shr 3] = (m[target shr 3] and (0xFFL shl ((target and 7) shl 3)).inv()) or ((shifted and 0x7F).toLong() shl ((target and 7) shl 3))
                m[i] = (m[i] and (0xFFL shl s).inv()) or (128L shl s)
                keys[target] = keys[pos]
                keys[pos] = 0
                values[target] = values[pos]
                values[pos] = 0
                m[m.lastIndex] = (m[0] and 0xFFFFFFFFFFFFFFL) or 0x8000000000000000UL.toLong()
                pos++
                continue
            }

            // The target holds another unplaced entry, so the two are swapped; pos-- followed by
            // pos++ leaves pos unchanged, so the entry swapped in is handled next.
            m[target shr 3] = (m[target shr 3] and (0xFFL shl ((target and 7) shl 3)).inv()) or ((shifted and 0x7F).toLong() shl ((target and 7) shl 3))
            val temporaryKey = keys[target]
            keys[target] = keys[pos]
            keys[pos] = temporaryKey

            val temporaryValue = values[target]
            values[target] = values[pos]
            values[pos] = temporaryValue

            pos--
            m[m.lastIndex] = (m[0] and 0xFFFFFFFFFFFFFFL) or 0x8000000000000000UL.toLong()
            pos++
        }

        updateGrowthLeft()
    }

    fun findFreeSlot(hash: Int): Int {
        var index = hash and _capacity
        var offset = 0

        while (true) {
            // Reads the eight control bytes that start at index and takes the upper bytes from the
            // next Long when index is not a multiple of 8. The final mask clears that part when
            // the shift is 0, since a JVM shift by 64 acts as a shift by 0.
            val group =
                (control[index shr 3] ushr ((index and 7) shl 3)) or
                        ((control[(index shr 3) + 1] shl (64 - ((index and 7) shl 3))) and (-((index and 7) shl 3).toLong() shr 63))
            // Marks the bytes whose top bit is set and whose lowest bit is clear, which are the
            // empty (128) and deleted (254) bytes but not the sentinel.
            val availableMask = group and (group.inv() shl 7) and 0x8080808080808080UL.toLong()

            if (availableMask != 0L) {
                return index + (availableMask.countTrailingZeroBits() shr 3) and _capacity
            }

            offset += 8
            index = index + offset and _capacity
        }
    }

    fun findOrInsertIndex(key: Int): Int {
        // Int.hashCode is the key itself. As an example, a shifted value of 0x185 gives hash6 = 5,
        // the byte stored in control, and hash7 = 3, the probe start before masking.
        val hash = key.hashCode() * 0xCC9E2D51.toInt().toInt()
        val shifted = hash xor (hash shl 16)
        val hash7 = shifted ushr 7
        val hash6 = shifted and 0x7F

        var index = hash7 and _capacity
        var group: Long
        var offset = 0

        while (true) {
            group = (control[index shr 3] ushr ((index and 7) shl 3)) or
                    ((control[(index shr 3) + 1] shl (64 - ((index and 7) shl 3))) and (-((index and 7) shl 3).toLong() shr 63))

            // Zero-byte test on the XOR: it marks bytes that may equal hash6, and each one is
            // confirmed against keys.
            val matched = group xor (hash6.toLong() * 0x0101010101010101L)
            var matchMask = matched.inv() and (matched - 0x0101010101010101L) and 0x8080808080808080UL.toLong()

            while (matchMask != 0L) {
                val matchIndex = (matchMask.countTrailingZeroBits() shr 3) + index and _capacity
                if (keys[matchIndex] == key) return matchIndex
                matchMask = (matchMask and (matchMask - 1L))
            }

            // Marks only bytes equal to 128. One empty byte ends the search, because an insert of
            // the key would have stopped there.
            val emptyMask = (group.inv() shl 6) and group and 0x8080808080808080UL.toLong()

            if (emptyMask != 0L) {
                break
            }

            offset += 8
            index = (index + offset) and _capacity
        }

        index = findFreeSlot(hash7)

        // Growing is needed only when the slot found is empty; reusing a deleted slot keeps
        // growthLeft as it is.
        if (growthLeft == 0 && ((control[(index shr 3)] shr ((index and 7) shl 3)) and 0xFFL) != 254L) {
            growIfNeeded()
            index = findFreeSlot(hash7)
        }

        _size++
        growthLeft -= if (((control[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) == 128L) 1 else 0
        control[(index shr 3)] = (control[(index shr 3)] and (0xFFL shl ((index and 7) shl 3)).inv()) or
                (hash6.toLong() shl ((index and 7) shl 3))
        control[(((index - 7) and _capacity) + (_capacity and 7)) shr 3] = control[(index shr 3)]

        // A new slot is returned inverted and so is negative. A found key returns its own index,
        // which is zero or more.
        return index.inv()
    }

    fun allocateSlots(capacity: Int) {
        // Word count is (capacity + 15) rounded down to a multiple of 8, divided by 8. Capacity 7
        // gives 2 Longs.
        val m = if (capacity == 0) GroupSizes.EMPTY_GROUPS else (LongArray((capacity + 15 and (7.inv())) shr 3) { 0x8080808080808080UL.toLong() })
        this.control = m
        this.control[capacity shr 3] =
            this.control[capacity shr 3] and (0xFFL shl ((capacity and 7) shl 3)).inv() or
                    (0xFFL shl ((capacity and 7) shl 3))
        updateGrowthLeft()
    }

    fun initCapacity(capacity: Int) {
        // Slot indexes are masked with _capacity, which relies on its low bits all being set; 7 is
        // the smallest value used.
        this._capacity = if (capacity > 0) maxOf(7, GroupSizes.bitsFor(capacity)) else 0
        allocateSlots(this._capacity)

        this.keys = IntArray(this._capacity)
        this.values = IntArray(this._capacity)
    }

    fun resize(capacity: Int) {
        val m = control
        val k = keys
        val v = values
        val l = this._capacity
        initCapacity(capacity)

        val m2 = control
        val k2 = keys
        val v2 = values
        val l2 = this._capacity

        // initCapacity has already recomputed growthLeft with _size unchanged. Only bytes below
        // 128 (full) are copied.
        for (posA in 0 until l) {
            val offA = posA shr 3
            val s = posA and 7 shl 3
            val cA = (m[offA] shr s) and 0xFFL

            // skip empty, deleted and sentinel slots
            if (cA >= 128L) {
                continue
            }

            val key = k[posA]

            val h = key.hashCode() * 0xCC9E2D51.toInt().toInt()
            val shifted = h xor (h shl 16)
            val hashA = shifted ushr 7

            val posB = findFreeSlot(hashA)
            val offB = posB shr 3
            val sB = posB and 7 shl 3

            m2[offB] = m2[offB] and (0xFFL shl sB).inv() or
                    (shifted.toLong() and 0x7FL shl sB)
            m2[(((posB - 7) and l2) + (l2 and 7)) shr 3] = m2[offB]

            k2[posB] = key
            v2[posB] = v[posA]
        }
    }

    fun put(key: Int, value: Int) {
        // Undoes the inversion for a new slot. A return of -6 means slot 5.
        val slot = findOrInsertIndex(key).let { if (it < 0) it.inv() else it }
        keys[slot] = key
        values[slot] = value
    }

    fun updateGrowthLeft() {
        growthLeft = GroupSizes.growthFor(capacity) - _size
    }
}
