/*
 * Vertical LinearLayout that stacks a drag-handle view above a supplied content view. The handle
 * starts as GONE and is shown or hidden through setGrabberVisible. The content view takes all
 * remaining height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class BottomSheetContainer extends LinearLayout {
    public final View contentView;
    public final com.google.android.material.bottomsheet.BottomSheetDragHandleView grabber;

    public BottomSheetContainer(Context context, View view) {
        super(context);
        // The getClass calls fail fast with a NullPointerException when either argument is null.
        context.getClass();
        view.getClass();
        this.contentView = view;
        com.google.android.material.bottomsheet.BottomSheetDragHandleView grabberView = new com.google.android.material.bottomsheet.BottomSheetDragHandleView(context);
        grabberView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        grabberView.setVisibility(8);
        this.grabber = grabberView;
        setOrientation(1);
        // Width MATCH_PARENT, height 0 and weight 1 make the content fill whatever height the
        // handle leaves.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        // The handle is added first, so it sits above the content.
        addView(grabberView);
        addView(view);
    }

    public final View getContentView$react_native_screens_release() {
        return this.contentView;
    }

    public final void setGrabberVisible$react_native_screens_release(boolean z) {
        // 0 is VISIBLE and 8 is GONE, so a hidden handle takes no space.
        this.grabber.setVisibility(z ? 0 : 8);
    }
}
