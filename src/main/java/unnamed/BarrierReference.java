/*
 * Places a barrier in the layout dependency graph using the nodes of the widgets it references.
 * addDependencies runs first: it wires each referenced widget's start or end node into this run's
 * start node, choosing by barrier side and skipping gone widgets unless the barrier allows them.
 * It also makes the barrier's own start and end nodes targets of that node. apply then resolves
 * the start node from its dependencies' values plus the margin. update copies the resolved value
 * into the widget as its horizontal or vertical minimum.
 */
package unnamed;

import android.view.View;

/**
 * Resolves the position of a barrier from the runs of the widgets it references.
 */
public class BarrierReference extends WidgetRun {
    public BarrierReference(ConstraintWidget widget) {
        super(widget);
    }

    /**
     * Links node after start in both directions, so node is listed as a target of start and start
     * as one of node's dependencies.
     */
    private void addTarget(DependencyNode node) {
        this.start.targets.add(node);
        node.dependencies.add(this.start);
    }

    @Override public void apply(UpdateSource source) {
        Barrier barrier = (Barrier) widget;
        int type = barrier.getBarrierType();
        // startValue uses -1 to mean none seen yet, so the first dependency always sets it;
        // endValue starts at 0, so only positive values raise it.
        int endValue = 0;
        int startValue = -1;
        for (DependencyNode dependency : start.dependencies) {
            int value = dependency.value;
            if (startValue == -1 || value < startValue) {
                startValue = value;
            }
            if (endValue < value) {
                endValue = value;
            }
        }
        // left (0) and top (2) barriers take the smallest value, the others the largest
        if (type == 0 || type == 2) {
            start.resolve(startValue + barrier.getMargin());
        } else {
            start.resolve(endValue + barrier.getMargin());
        }
    }

    @Override public void clear() {
        // Only the run group and the start node are reset here.
        runGroup = null;
        start.clear();
    }

    @Override public void addDependencies() {
        if (widget instanceof Barrier) {
            start.delegateToWidgetResolution = true;
            Barrier barrier = (Barrier) widget;
            int type = barrier.getBarrierType();
            boolean allowsGoneWidget = barrier.allowsGoneWidgets();

            switch (type) {
                case 0: { // left
                    start.type = DependencyNode.Type.LEFT;
                    // Only the first widgetsCount entries of the widgets array are read.
                    for (int i = 0; i < barrier.widgetsCount; i++) {
                        ConstraintWidget widget = barrier.widgets[i];
                        if (!allowsGoneWidget && widget.getVisibility() == View.GONE) {
                            continue;
                        }
                        // A left barrier follows the start of each referenced widget's horizontal
                        // run; the right case uses the end.
                        DependencyNode target = widget.horizontalRun.start;
                        target.targets.add(start);
                        start.dependencies.add(target);
                    }
                    // The loop's local widget has gone out of scope, so widget here is this run's
                    // field, the barrier itself, whose own horizontal start and end are made to
                    // follow the barrier position.
                    addTarget(widget.horizontalRun.start);
                    addTarget(widget.horizontalRun.end);
                } break;
                case 1: { // right
                    start.type = DependencyNode.Type.RIGHT;
                    for (int i = 0; i < barrier.widgetsCount; i++) {
                        ConstraintWidget widget = barrier.widgets[i];
                        if (!allowsGoneWidget && widget.getVisibility() == View.GONE) {
                            continue;
                        }
                        DependencyNode target = widget.horizontalRun.end;
                        target.targets.add(start);
                        start.dependencies.add(target);
                    }
                    addTarget(widget.horizontalRun.start);
                    addTarget(widget.horizontalRun.end);
                } break;
                case 2: { // top
                    start.type = DependencyNode.Type.TOP;
                    for (int i = 0; i < barrier.widgetsCount; i++) {
                        ConstraintWidget widget = barrier.widgets[i];
                        if (!allowsGoneWidget && widget.getVisibility() == View.GONE) {
                            continue;
                        }
                        DependencyNode target = widget.verticalRun.start;
                        target.targets.add(start);
                        start.dependencies.add(target);
                    }
                    // Top and bottom barriers link the barrier's vertical run nodes in the same
                    // way the horizontal cases link its horizontal ones.
                    addTarget(widget.verticalRun.start);
                    addTarget(widget.verticalRun.end);
                } break;
                case 3: { // bottom
                    start.type = DependencyNode.Type.BOTTOM;
                    for (int i = 0; i < barrier.widgetsCount; i++) {
                        ConstraintWidget widget = barrier.widgets[i];
                        if (!allowsGoneWidget && widget.getVisibility() == View.GONE) {
                            continue;
                        }
                        DependencyNode target = widget.verticalRun.end;
                        target.targets.add(start);
                        start.dependencies.add(target);
                    }
                    addTarget(widget.verticalRun.start);
                    addTarget(widget.verticalRun.end);
                } break;
            }
        }
    }

    @Override public void update() {
        if (widget instanceof Barrier) {
            int type = ((Barrier) widget).getBarrierType();
            // left (0) and right (1) barriers are horizontal positions
            if (type == 0 || type == 1) {
                widget.setHorizontalMin(start.value);
            } else {
                widget.setVerticalMin(start.value);
            }
        }
    }

    @Override public boolean supportsWrapComputation() {
        return false;
    }
}
