/*
 * Pins a MATCH_PARENT widget to its container's edges in a linear equation solver, on each axis
 * where the container does not wrap its content. For such an axis it creates solver variables for
 * both anchors, fixes them to the margin-adjusted edges, sets the resolution to 2 and stores the
 * dimension on the widget. On any other axis the resolution stays -1.
 */
package unnamed;

public abstract class MatchParentSolver {
    public static boolean[] flags = new boolean[3];

    public static final boolean hasFlags(int value, int flag) {
        // True only when every bit of flag is set in value; value 6 with flag 2 is true, with flag
        // 3 false.
        return (value & flag) == flag;
    }

    public static void applyMatchParent(LayoutWidgetContainer layout, EquationSystem solver, LayoutWidget widget) {
        // Both resolutions are reset first, so an axis that is not pinned reads -1.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;

        if (layout.dimensionBehaviors[0] != LayoutWidget.SizeBehaviour.WRAP_CONTENT && widget.dimensionBehaviors[0] == LayoutWidget.SizeBehaviour.MATCH_PARENT) {
            int left = widget.left.margin;
            // The right edge counts back from the container width; width 200 with margins 10 and
            // 20 gives left 10 and right 180.
            int right = layout.getWidth() - widget.right.margin;
            widget.left.solverVariable = solver.createObjectVariable(widget.left);
            widget.right.solverVariable = solver.createObjectVariable(widget.right);
            solver.addEquality(widget.left.solverVariable, left);
            solver.addEquality(widget.right.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalDimension(left, right);
        }

        if (layout.dimensionBehaviors[1] != LayoutWidget.SizeBehaviour.WRAP_CONTENT && widget.dimensionBehaviors[1] == LayoutWidget.SizeBehaviour.MATCH_PARENT) {
            int top = widget.top.margin;
            int bottom = layout.getHeight() - widget.bottom.margin;
            widget.top.solverVariable = solver.createObjectVariable(widget.top);
            widget.bottom.solverVariable = solver.createObjectVariable(widget.bottom);
            solver.addEquality(widget.top.solverVariable, top);
            solver.addEquality(widget.bottom.solverVariable, bottom);
            // The baseline also gets a variable, fixed at top plus baselineDistance, when that
            // distance is positive or the visibility is 8.
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                widget.baseline.solverVariable = solver.createObjectVariable(widget.baseline);
                solver.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.setVerticalDimension(top, bottom);
        }
    }
}
