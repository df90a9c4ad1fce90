/*
 * Sizes every child added to a ViewGroup to the group's current measured size, measuring it with
 * exact specs and laying it out at the top-left corner.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helper class to arrange child layout to match parent size.
 */
public abstract class ChildLayoutHelper {

    public static final void fitChildrenToParent(final ViewGroup viewGroup) {
        // Replaces any hierarchy listener already set on the group; removals are ignored.
        viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child != null) {
                    // 1073741824 is MeasureSpec.EXACTLY; a parent not yet measured yields 0 by 0.
                    child.measure(View.MeasureSpec.makeMeasureSpec(viewGroup.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(viewGroup.getMeasuredHeight(), 1073741824));
                }
                if (child != null) {
                    child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }
}
