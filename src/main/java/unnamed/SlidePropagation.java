/*
 * Computes how long each view waits before a slide transition starts, in proportion to its
 * distance from the epicenter measured from the edge named by gravity. The default gravity 80 is
 * Gravity.BOTTOM, and speedFactor divides the transition duration to scale delays. getStartDelay
 * picks the view's position, the epicenter and the scene bounds, then divides getEdgeDistance by
 * getSideLength to get a fraction of the scaled duration.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class SlidePropagation extends VisibilityPropagation {
    public int gravity = 80;
    public float speedFactor = 3.0f;

    @Override
    public long getStartDelay(ViewGroup viewGroup, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        int directionMultiplier;
        int epicenterX;
        int epicenterY;
        TransitionValues positionValues = startValues;
        // With no values on either side there is no position to measure, so the view starts at
        // once.
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        // An appearing view, with end values and start visibility other than VISIBLE (0), is
        // measured at its end position with a positive sign; otherwise the start position is used
        // and the delay is negated.
        if (endValues != null && getViewVisibility(startValues) != 0) {
            positionValues = endValues;
            directionMultiplier = 1;
        } else {
            directionMultiplier = -1;
        }
        int viewX = getViewX(positionValues);
        int viewY = getViewY(positionValues);
        int[] location = new int[2];
        viewGroup.getLocationOnScreen(location);
        // The scene bounds are the group's screen location shifted by its rounded translation, so
        // a translated container moves the reference edges too.
        int left = location[0] + Math.round(viewGroup.getTranslationX());
        int top = location[1] + Math.round(viewGroup.getTranslationY());
        int right = left + viewGroup.getWidth();
        int bottom = top + viewGroup.getHeight();
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter the center of those bounds is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        float distanceFraction = ((float) getEdgeDistance(viewGroup, viewX, viewY, epicenterX, epicenterY, left, top, right, bottom)) / ((float) getSideLength(viewGroup));
        long duration = transition.getDuration();
        // A negative duration means none was set, so 300 ms is used instead.
        if (duration < 0) {
            duration = 300;
        }
        // Example: duration 300, speedFactor 3, edge distance 500 and side length 1000 give 300 /
        // 3 * 0.5 = 50 ms, or -50 for a disappearing view.
        return Math.round((((float) (directionMultiplier * duration)) / this.speedFactor) * distanceFraction);
    }

    /**
     * LEFT (3), RIGHT (5), START and END slide horizontally and so use the width; every other
     * gravity uses the height.
     */
    public final int getSideLength(ViewGroup viewGroup) {
        int side = this.gravity;
        if (side == 3 || side == 5 || side == 8388611 || side == 8388613) {
            return viewGroup.getWidth();
        }
        return viewGroup.getHeight();
    }

    public final int getEdgeDistance(View view, int viewX, int viewY, int epicenterX, int epicenterY, int left, int top, int right, int bottom) {
        int side = this.gravity;
        // Resolve relative START/END gravity against the layout direction
        if (side == 8388611) {
            // Layout direction 1 is right-to-left, where START maps to RIGHT (5) and END to LEFT
            // (3).
            if (view.getLayoutDirection() == 1) {
                side = 5;
            } else {
                side = 3;
            }
        } else if (side == 8388613) {
            if (view.getLayoutDirection() != 1) {
                side = 5;
            } else {
                side = 3;
            }
        }
        if (side == 3) {
            // For LEFT, distance runs from the right edge plus the vertical offset from the
            // epicenter, so views nearer the right edge start sooner.
            return right - viewX + Math.abs(epicenterY - viewY);
        } else if (side == 5) {
            return (viewX - left) + Math.abs(epicenterY - viewY);
        } else {
            if (side == 48) {
                return (bottom - viewY) + Math.abs(epicenterX - viewX);
            } else if (side != 80) {
                // Any gravity other than the six handled values yields 0, so every view gets zero
                // delay.
                return 0;
            } else {
                // For BOTTOM, distance runs from the top edge plus the horizontal offset from the
                // epicenter.
                return (viewY - top) + Math.abs(epicenterX - viewX);
            }
        }
    }

    /**
     * Accepts any int; unsupported values produce zero edge distance and therefore zero delay.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
