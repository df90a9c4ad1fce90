/*
 * Returns new Object arrays that differ from the given one by an inserted key and value pair, a
 * removed pair or slot, or a pair replaced by one node, and only reads the input. Each public
 * method forwards to an *At worker that allocates the new length, copies the part before index,
 * then copies the rest at a shifted offset.
 */
package unnamed;

public abstract class ArrayShifter {

    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        return insertPairAt(array, index, key, value);
    }

    public static final Object[] removePair(Object[] array, int index) {
        return removePairAt(array, index);
    }

    public static final Object[] removeElement(Object[] array, int index) {
        return removeSingleAt(array, index);
    }

    public static final Object[] replaceEntry(Object[] array, int index, int anchorIndex, MapNode orphan) {
        return replaceAt(array, index, anchorIndex, orphan);
    }

    public static final int bitIndex(int value, int offset) {
        // Keeps the five bits starting at offset, so the result is always 0 to 31; for value 96
        // and offset 5, 96 >> 5 = 3 and 3 & 31 = 3.
        int hashCodeOffset = (value >> offset) & 31;
        return hashCodeOffset;
    }

    public static final Object[] insertPairAt(final Object[] array, final int index, final Object key, final Object value) {
        // Elements from index onward move two slots right, leaving index and index + 1 free;
        // [a,b,c,d] at index 2 gives [a,b,key,value,c,d].
        Object[] arrayOfNulls = new Object[array.length + 2];
        ArrayCopies.copyIntoDefault(array, arrayOfNulls, 0, 0, index, 6, null);
        ArrayCopies.copyInto(array, arrayOfNulls, index + 2, index, array.length);
        arrayOfNulls[index] = key;
        arrayOfNulls[index + 1] = value;
        return arrayOfNulls;
    }

    public static final Object[] removePairAt(final Object[] array, final int index) {
        // Slots index and index + 1 are dropped and later elements move two left; [a,b,c,d,e,f] at
        // index 2 gives [a,b,e,f].
        Object[] arrayOfNulls = new Object[array.length - 2];
        ArrayCopies.copyIntoDefault(array, arrayOfNulls, 0, 0, index, 6, null);
        ArrayCopies.copyInto(array, arrayOfNulls, index, index + 2, array.length);
        return arrayOfNulls;
    }

    public static final Object[] removeSingleAt(final Object[] array, final int index) {
        Object[] arrayOfNulls = new Object[array.length - 1];
        ArrayCopies.copyIntoDefault(array, arrayOfNulls, 0, 0, index, 6, null);
        ArrayCopies.copyInto(array, arrayOfNulls, index, index + 1, array.length);
        return arrayOfNulls;
    }

    public static final Object[] replaceAt(final Object[] array, final int index, final int anchorIndex, final MapNode orphan) {
        // Removes the pair at index, moves the slots up to anchorIndex left by two and puts orphan
        // just before the old anchorIndex element, so index + 2 must not exceed anchorIndex;
        // [k,v,a,b,n1,n2] with index 0 and anchorIndex 4 gives [a,b,orphan,n1,n2].
        Object[] arrayOfNulls = new Object[array.length - 1];
        ArrayCopies.copyIntoDefault(array, arrayOfNulls, 0, 0, index, 6, null);
        ArrayCopies.copyInto(array, arrayOfNulls, index, index + 2, anchorIndex);
        arrayOfNulls[anchorIndex - 2] = orphan;
        ArrayCopies.copyInto(array, arrayOfNulls, anchorIndex - 1, anchorIndex, array.length);
        return arrayOfNulls;
    }
}
