/*
 * Fills matrixValues with a matrix that maps a view's local coordinates to coordinates in its
 * window.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewTransformMapper implements ViewMatrixMapper {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void transformToWindow(View view, float[] matrixValues) {
        matrix.reset();
        // Starts from the view's local-to-screen matrix.
        view.transformMatrixToGlobal(matrix);

        // Climbs to the topmost ancestor that is still a View.
        for(ViewParent rootParent = view.getParent(); rootParent instanceof View; rootParent = view.getParent()) {
            view = (View)rootParent;
        }

        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        // location is reused, so the screen values are copied out before this call overwrites
        // them.
        view.getLocationInWindow(location);
        int windowScreenOffsetX = location[0];
        int windowScreenOffsetY = location[1];
        // Shifts by the window position minus the screen position; e.g. a root at (0, 80) on
        // screen and (0, 0) in the window translates by (0, -80).
        matrix.postTranslate((float)(windowScreenOffsetX - screenX), (float)(windowScreenOffsetY - screenY));
        MatrixConversions.setFrom(matrixValues, matrix);
    }
}
