/*
 * Answers intrinsic size queries for a layout node by delegating to its current measure policy,
 * which is kept in a mutable state. Each query passes the node's outer coordinator, the list from
 * N() or M(), and the size it was given.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.LayoutNode;

public final class NodeIntrinsics {
    public final LayoutNode layoutNode;
    public final PlaybackStateFlow policyState;

    public NodeIntrinsics(LayoutNode layoutNode, MeasurePolicy measurePolicy) {
        this.layoutNode = layoutNode;
        // The state starts with the constructor's policy; mask 2 leaves the second argument of
        // mutableStateOf at its default.
        this.policyState = Deferred2.mutableStateOf$default(measurePolicy, null, 2, null);
    }

    public final MeasurePolicy getMeasurePolicy() {
        return (MeasurePolicy)policyState.getValue();
    }

    /**
     * Writes the same state as setMeasurePolicy, so every later query reads the new policy.
     */
    public final void updateMeasurePolicy(MeasurePolicy measurePolicy) {
        setMeasurePolicy(measurePolicy);
    }

    /**
     * N() is used by measureMinWidth, measureMaxWidth, layoutMinWidth and layoutMaxWidth; M() is
     * used by the four Height methods.
     */
    public final int measureMinWidth(int i) {
        return getMeasurePolicy().minIntrinsicWidth(
            layoutNode.getOuterCoordinator$ui_release(),
            layoutNode.N(),
            i
        );
    }

    public final int measureMaxWidth(int i) {
        return getMeasurePolicy().maxIntrinsicWidth(
            layoutNode.getOuterCoordinator$ui_release(),
            layoutNode.N(),
            i
        );
    }

    /**
     * Calls the policy's minIntrinsicWidth with M().
     */
    public final int measureMinHeight(int i) {
        return getMeasurePolicy()
            .minIntrinsicWidth(layoutNode.getOuterCoordinator$ui_release(), layoutNode.M(), i);
    }

    /**
     * Calls the policy's maxIntrinsicWidth with M().
     */
    public final int measureMaxHeight(int i) {
        return getMeasurePolicy()
            .maxIntrinsicWidth(layoutNode.getOuterCoordinator$ui_release(), layoutNode.M(), i);
    }

    /**
     * Calls the policy's minIntrinsicHeight with N().
     */
    public final int layoutMinWidth(int i) {
        return getMeasurePolicy().minIntrinsicHeight(
            layoutNode.getOuterCoordinator$ui_release(),
            layoutNode.N(),
            i
        );
    }

    public final int layoutMaxWidth(int i) {
        return getMeasurePolicy().maxIntrinsicHeight(
            layoutNode.getOuterCoordinator$ui_release(),
            layoutNode.N(),
            i
        );
    }

    /**
     * Calls the policy's minIntrinsicHeight with M().
     */
    public final int layoutMinHeight(int i) {
        return getMeasurePolicy()
            .minIntrinsicHeight(layoutNode.getOuterCoordinator$ui_release(), layoutNode.M(), i);
    }

    public final int layoutMaxHeight(int i) {
        return getMeasurePolicy()
            .maxIntrinsicHeight(layoutNode.getOuterCoordinator$ui_release(), layoutNode.M(), i);
    }

    public final void setMeasurePolicy(MeasurePolicy measurePolicy) {
        policyState.setValue(measurePolicy);
    }
}
