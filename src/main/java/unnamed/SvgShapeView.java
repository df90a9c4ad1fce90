/*
 * Base SVG virtual view that contributes nothing: getPath returns null, draw does nothing, and
 * hitTest returns -1 for any point. isResponsible reports false. Subclasses inherit these as
 * defaults.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.VirtualView;

public abstract class SvgShapeView extends VirtualView {
    public SvgShapeView(ReactContext reactContext) {
        super(reactContext);
    }

    @Override
    public Path getPath(Canvas canvas, Paint paint) {
        return null;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, float opacity) {
    }

    @Override
    public int hitTest(float[] point) {
        return -1;
    }

    @Override
    public boolean isResponsible() {
        return false;
    }
}
