/*
 * Walks a list of nodes and, for nodes that match one or two type keys, calls a callback with a
 * child lifecycle that ChildLifecycleOwner builds from this dispatcher's lifecycle and the nodes'
 * lifecycles. SingleDispatcher handles each matching node alone. PairedDispatcher pairs each node
 * with later nodes of the partner key, so each pair is offered once. Both stop calling out once
 * the outer lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle

internal sealed class LifecycleDispatcher {
    abstract fun dispatch(allTags: List<BaseNode>)

    class SingleDispatcher(
        private val first: TypeKey,
        private val callback: (Lifecycle, Any) -> Unit,
        private val lifecycle: Lifecycle,
    ) : LifecycleDispatcher() {
        override fun dispatch(allTags: List<BaseNode>) {
            allTags.forEach { tag -> dispatchOne(tag) }
        }

        private fun dispatchOne(tag: BaseNode) {

            // Checked per node, so destruction partway through the loop skips the remaining nodes.
            if (lifecycle.isDestroyed) return

            // Nodes for which resolveSingle yields null are skipped silently.
            val key = first.resolveSingle(tag) ?: return
            val childLifecycle = ChildLifecycleOwner(lifecycle, tag.lifecycle).lifecycle
            callback.invoke(childLifecycle, key)
        }
    }

    class PairedDispatcher(
        private val first: TypeKey,
        private val second: TypeKey,
        private val action: PairedElementCallback,
        private val lifecycle: Lifecycle,
    ) : LifecycleDispatcher() {
        override fun dispatch(allTags: List<BaseNode>) {

            // Only later elements are searched, so for [A, B] index 0 pairs A with B and index 1
            // finds nothing: each pair is dispatched once. processed is always empty here.
            allTags.forEachIndexed { tagIndex, tag -> dispatchAll(allTags.subList(tagIndex + 1, allTags.size), tag, setOf()) }
        }

        private fun findPartner(tag: BaseNode): TypeKey? {
            return when {
                // A node matching both keys is treated as first.
                first.matches(tag) -> second
                second.matches(tag) -> first
                else -> null
            }
        }

        private fun dispatchPair(current: BaseNode, partner: BaseNode) {
            if (lifecycle.isDestroyed) return
            val childLifecycle = ChildLifecycleOwner(lifecycle, current.lifecycle, partner.lifecycle).lifecycle
            // The callback always gets the first key's value before the second's, whichever node
            // came earlier in the list.
            if (first.matches(current)) {
                action.invoke(
                    childLifecycle,
                    first.resolve(current),
                    second.resolve(partner)
                )
            } else {
                @Suppress("UNCHECKED_CAST")
                action.invoke(
                    childLifecycle,
                    first.resolve(partner),
                    second.resolve(current)
                )
            }
        }

        private fun dispatchAll(
            remaining: Collection<BaseNode>,
            current: BaseNode,
            processed: Set<BaseNode>,
        ) {
            // Nodes matching neither key produce no pairs.
            val partnerType = findPartner(current) ?: return

            remaining
                .filter { candidate ->
                    partnerType.matches(candidate)
                            && candidate != current
                            && candidate !in processed
                }
                .forEach { partner ->
                    dispatchPair(current, partner)

                }
        }
    }
}
