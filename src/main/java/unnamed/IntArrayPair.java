/*
 * Holds two int arrays; both getters return the stored arrays themselves, so changes made through
 * them are visible to every holder of this pair.
 */
package unnamed;

public final class IntArrayPair {
    public final int[] firstArray;
    public final int[] secondArray;

    public IntArrayPair(int[] first, int[] second) {
        this.firstArray = first;
        this.secondArray = second;
    }

    public final int[] getSecondArray() {
        return this.secondArray;
    }

    public final int[] getFirstArray() {
        return this.firstArray;
    }
}
