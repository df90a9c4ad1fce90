/*
 * A drag-and-drop node that sends drag events either to its own target or to the registered
 * descendant currently under the pointer. onStarted must run first. It builds childTarget from
 * targetFactory for each node in the subtree and registers that node with the owner's manager.
 * onMoved then tracks previousTarget, the descendant hit last, and sends entered and exited calls
 * as the pointer moves from one node to another. onEnded and e2 clear both references so the next
 * session's check in onStarted passes.
 */
package unnamed

import androidx.compose.ui.e

internal class DragAndDropModifier(
    var callback: ((Any?, Any?) -> Unit)? = null,
    private val targetFactory: ((DropEvent) -> DragAndDropTarget?)? = null,
) : e.c(), TraversalNode, OwnedNode, DragAndDropTarget, SizeAwareNode {
    /**
     * Packed position stored by setPosition and read through position; it starts at
     * PackedSize.zero().
     */
    private var currentPosition: Long = PackedSize.zero()

    /**
     * Looked up on every access through requireOwner, so it is only usable while the node has an
     * owner.
     */
    private val dragAndDropManager: DragAndDropManager
        get() = OwnedNodes.requireOwner(this).dragAndDropManager
    /**
     * The descendant that contained the pointer at the last onMoved; null when the pointer is over
     * no registered descendant.
     */
    private var previousTarget: DragAndDropModifier? = null
    /**
     * This node's own target for the current session, created in onStarted and dropped in onEnded
     * or e2.
     */
    private var childTarget: DragAndDropTarget? = null

    val position: Long
        get() = currentPosition

    override fun onDragStart(event: DropEvent) {
        // Calls return Unit, which is non-null, so the elvis reaches previousTarget only when
        // childTarget is null; exactly one of them gets the event.
        childTarget?.onDragStart(event) ?: previousTarget?.onDragStart(event)
    }

    override fun onMoved(event: DropEvent) {
        // Keep the previous target while it still contains the event, otherwise look for a registered descendant under it.
        val target =
            previousTarget?.takeIf { DragAndDropNodes.containsPosition(it, DropEvents.positionOf(event)) }
                ?: if (w().a2()) {
                    // The search stops at the first registered descendant that contains the
                    // position, so an earlier match in traversal order wins.
                    var match: TraversalNode? = null
                    TraversalNodes.traverseDescendants(this) {
                        val node = it as DragAndDropModifier
                        if (
                            dragAndDropManager.isTargetRegistered(node) &&
                                DragAndDropNodes.containsPosition(node, DropEvents.positionOf(event))
                        ) {
                            match = it
                            return@traverseDescendants TraversalAction.CancelTraversal
                        }
                        TraversalAction.ContinueTraversal
                    }
                    match as DragAndDropModifier?
                } else {
                    null
                }
        when {
            // The pointer moved from this node's own area onto a descendant: enter the descendant,
            // then leave childTarget.
            target != null && previousTarget == null -> {
                DragAndDropNodes.dispatchEntered(target, event)
                childTarget?.onExited(event)
            }
            // The pointer left every descendant and is back on this node: re-enter childTarget,
            // then exit the old descendant.
            target == null && previousTarget != null -> {
                childTarget?.let { DragAndDropNodes.dispatchEntered(it, event) }
                previousTarget?.onExited(event)
            }
            // The pointer moved directly from one descendant to another: enter the new one before
            // exiting the old one.
            target != previousTarget -> {
                target?.let { DragAndDropNodes.dispatchEntered(it, event) }
                previousTarget?.onExited(event)
            }
            // Same descendant as before: only a move is forwarded; when both are null, childTarget
            // gets the move instead.
            target != null -> target.onMoved(event)
            else -> childTarget?.onMoved(event)
        }
        // Saved last so the next onMoved compares against this event's hit.
        previousTarget = target
    }

    override fun onChanged(event: DropEvent) {
        childTarget?.onChanged(event) ?: previousTarget?.onChanged(event)
    }

    override fun onDrop(event: DropEvent): Boolean {
        // Unlike the other forwards, the hovered descendant comes first; the result is false when
        // neither target exists.
        return previousTarget?.onDrop(event) ?: (childTarget?.onDrop(event) ?: false)
    }

    override fun onEnded(event: DropEvent) {
        // For each node visited, ends its childTarget and resets both references; subtrees whose
        // node fails w().a2() are skipped entirely.
        DragAndDropNodes.traverseTargets(this) {
            if (!it.w().a2()) {
                return@traverseTargets TraversalAction.SkipSubtreeAndContinueTraversal
            }
            it.childTarget?.onEnded(event)
            it.childTarget = null
            it.previousTarget = null
            TraversalAction.ContinueTraversal
        }
    }

    override fun onExited(event: DropEvent) {
        childTarget?.onExited(event)
        previousTarget?.onExited(event)
        // childTarget is kept, so a later onMoved can enter it again without a new onStarted.
        previousTarget = null
    }

    /**
     * Every instance reports the same Placeholder object.
     */
    override fun getValue(): Any = Placeholder

    override fun setPosition(position: Long) {
        currentPosition = position
    }

    // Creates the targets of all attached nodes in the subtree; true if any node created one.
    fun onStarted(event: DropEvent): Boolean {
        var wasNewNodeAdded = false
        DragAndDropNodes.traverseTargets(this) {
            // Nodes failing a2() are skipped together with their whole subtree.
            if (!it.a2()) {
                return@traverseTargets TraversalAction.SkipSubtreeAndContinueTraversal
            }
            if (it.childTarget != null) {
                // Precondition: the previous session must have cleared childTarget through onEnded
                // or e2; otherwise this fails.
                Checks.fail(
                    "DragAndDropTarget self reference must be null at the start of a drag and drop " +
                        "session"
                )
            }
            // With no targetFactory, or when it returns null, the node gets no target and is not
            // registered.
            it.childTarget = it.targetFactory?.invoke(event)
            val isTargetNodeAdded = it.childTarget != null
            if (isTargetNodeAdded) {
                dragAndDropManager.registerTarget(it)
            }
            wasNewNodeAdded = wasNewNodeAdded || isTargetNodeAdded
            TraversalAction.ContinueTraversal
        }
        return wasNewNodeAdded
    }

    override fun e2() {
        childTarget = null
        previousTarget = null
    }

    companion object {
        object Placeholder
    }
}
