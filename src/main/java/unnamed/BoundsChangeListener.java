/*
 * Callback told when a BoundsView's bounds change, given two rectangles and a flag.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsChangeListener {
    void onBoundsChanged(BoundsView view, Rect rect, Rect otherRect, boolean flag);
}
