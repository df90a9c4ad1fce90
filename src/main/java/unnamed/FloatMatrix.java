/*
 * Holds a float[][] with row and column counts given separately to the constructor rather than
 * derived from the array; getValues returns the stored array itself, so writes through it change
 * this object.
 */
package unnamed;

public final class FloatMatrix {
    public final int columnCount;
    public final int rowCount;
    public final float[][] values;

    public FloatMatrix(float[][] values, int rowCount, int columnCount) {
        this.values = values;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public final float[][] getValues() {
        return this.values;
    }

    public final int getRowCount() {
        return this.rowCount;
    }

    public final int getColumnCount() {
        return this.columnCount;
    }
}
