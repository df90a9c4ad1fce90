/*
 * Pairs an android.graphics.Matrix with an android.util.Size in two final fields set by the
 * constructor.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

public final class MatrixSizePair {

    public final Matrix matrix;
    public final Size size;

    public MatrixSizePair(Matrix matrix, Size size) {
        this.matrix = matrix;
        this.size = size;
    }

}
