/*
 * Set keyed by object identity that stores WeakEntry references (a Reference subtype) and their
 * hashes in parallel arrays, sorted ascending by hash. Only the first size slots are occupied. add
 * uses binarySearch on the hashes to find a match or an insertion point. When several objects
 * share a hash, findInEqualRange scans the neighbouring equal-hash run. Inserting shifts the tail
 * right by one slot, and both arrays double together when full.
 */
package unnamed;

import java.lang.ref.Reference;

public final class IdentitySortedSet {

    /**
     * Count of occupied slots; entries at index size and beyond are ignored by the searches.
     */
    public int size;

    /**
     * hashes[i] is the hash of values[i] and ascends over 0..size-1; both arrays always have the
     * same length.
     */
    public int[] hashes = new int[16];

    public WeakEntry[] values = new WeakEntry[16];

    public final boolean add(Object key){
        int size = this.size;
        int hash = IdentityHashing.hashOf(key);

        int match; // >= 0 => match, < 0 => insertion point

        if(size > 0) {
            match = binarySearch(key, hash);
            if(match >= 0) return false;
        } else {
            // For an empty set the search is skipped, and -1 decodes to insertion position 0.
            match = -1;
        }

        // Decodes the -(p + 1) encoding; for example, match -3 gives position 2.
        int insertionPosition  = -(match + 1);

        int capacity = values.length;

        // The arrays are full only when size equals their length; for example, 16 grows to 32
        // before the insert.
        if(size == capacity) {
            int newCapacity = capacity * 2;

            WeakEntry[] newValues = new WeakEntry[newCapacity];
            int[] newHashes = new int[newCapacity];

            // copy large values to new array
            System.arraycopy(
                this.values,
                insertionPosition,
                newValues,
                insertionPosition + 1,
                size - insertionPosition
            );

            // copy small values to new array
            System.arraycopy(this.values, 0, newValues, 0, insertionPosition);

            // copy large hashes to new array
            ArrayUtils2.copyInto(
                this.hashes,
                newHashes,
                insertionPosition + 1,
                insertionPosition,
                size
            );

            // copy small hashes to new array
            ArrayUtils2.copyIntoWithDefaults(this.hashes, newHashes, 0, 0, insertionPosition, 6, null);

            // update references
            this.values = newValues;
            this.hashes = newHashes;
        } else {
            // copy large values
            System.arraycopy(
                this.values,
                insertionPosition,
                this.values,
                insertionPosition + 1,
                size - insertionPosition
            );

            // copy large hashes
            ArrayUtils2.copyInto(
                this.hashes,
                this.hashes,
                insertionPosition + 1,
                insertionPosition,
                size
            );
        }

        // add value
        this.values[insertionPosition] = new WeakEntry(key);

        // add hash
        this.hashes[insertionPosition] = hash;

        // size grows only after both arrays hold the new entry, keeping them aligned.
        this.size++;
        return true;
    }

    /**
     * Returns the index whose referent is exactly value (compared with ==), or -(insertion point +
     * 1). Hashes alone steer the search; identity is checked only once an equal hash is hit.
     */
    public final int binarySearch(Object value, int hash) {
        int leftIndex = 0;
        int rightIndex = this.size - 1;
        while (leftIndex <= rightIndex) {
            // The unsigned shift keeps the midpoint correct even if the sum overflows int.
            int middle = (leftIndex + rightIndex) >>> 1;
            int middleHash = this.hashes[middle];

            if (middleHash < hash) {
                leftIndex = middle + 1;
            } else if (middleHash > hash) {
                rightIndex = middle - 1;
            } else {
                Reference middleValue = this.values[middle];

                // A cleared reference reads as null, which matches only a null value.
                if (value == ((middleValue != null) ? middleValue.get() : null)) {
                    return middle;
                } else {
                    return findInEqualRange(middle, value, hash);
                }
            }
        }
        // For example, hashes [5, 9] and hash 7 end with leftIndex 1, returning -2.
        return -(leftIndex + 1);
    }

    /**
     * Scans left from the hit while hashes are equal, then right. It returns a match index or an
     * insertion point just past the equal-hash run. For example, with hashes [3,7,7,7,9], a hit at
     * 2 and no identity match, it checks 1, stops at 0, checks 3, stops at 4 and returns -5.
     */
    public final int findInEqualRange(int middleInsertionPoint, Object value, int hash) {
        int index = middleInsertionPoint - 1;
        while (true) {
            if (-1 < index && this.hashes[index] == hash) {

                WeakEntry weakEntry = this.values[index];
                Object weakEntryValue = weakEntry != null ? weakEntry.get() : null;

                if (weakEntryValue == value) {
                    return index;
                }

                index--;
            } else {
                while (true) {
                    int i = middleInsertionPoint + 1;

                    if (i < this.size) {
                        if (this.hashes[i] == hash) {

                            WeakEntry weakEntry = this.values[i];
                            Object weakEntryValue = weakEntry != null ? weakEntry.get() : null;

                            if (weakEntryValue == value) {
                                return i;
                            }

                            middleInsertionPoint = i;
                        } else {
                            return -(i + 1);
                        }
                    } else {
                        // The equal-hash run reaches the end, so insertion goes at size.
                        return -(this.size + 1);
                    }
                }
            }
        }
    }

    public final int[] getHashes() {
        // Returns the live array, so changes through it alter the set directly.
        return hashes;
    }

    public final int size() {
        return size;
    }

    /**
     * Changes only the count; the arrays are not touched.
     */
    public final void setSize(int i) {
        this.size = i;
    }

    public final WeakEntry[] getValues() {
        return values;
    }
}
