/*
 * Declares operations that apply an android Matrix and map a RectF.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixTransformable {

    void applyMatrix(Matrix matrix);

    void mapRect(RectF rect);

}
