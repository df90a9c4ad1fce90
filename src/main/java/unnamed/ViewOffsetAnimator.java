/*
 * Abstract contract for placing a view at integer offsets, either at once with setOffset or
 * animated with animateToOffset, with fixed hidden and shown offsets and a margin-based offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class ViewOffsetAnimator {
    public abstract int computeMarginOffset(View view, ViewGroup.MarginLayoutParams layoutParams);

    public abstract ViewPropertyAnimator animateToOffset(View view, int offset);

    public abstract int getHiddenOffset();

    public abstract int getShownOffset();

    public abstract void setOffset(View view, int offset);
}
