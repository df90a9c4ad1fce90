/*
 * Runs registered callbacks on the child nodes of an owner node, both for children already present
 * when a callback is registered and for children that show up later. init must be called first: it
 * binds the owner's lifecycle and, for a ParentNode, starts collecting its children StateFlow in
 * the lifecycle's coroutine scope. register and registerSingle each add a dispatcher to the shared
 * observers list, replay the current children into it, and remove it when the lifecycle is
 * destroyed. Each emission of the children flow is compared with the one before it, and only the
 * added nodes are passed to the dispatchers.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChildObserverRegistry : ChildRegistry {
    /**
     * These lateinit fields are set only in init, so calling register or registerSingle first
     * throws UninitializedPropertyAccessException when lifecycle is read.
     */
    private lateinit var owner: BaseNode
    private lateinit var children: StateFlow<Map<*, ChildOwner>>

    private lateinit var coroutineScope: CoroutineScope
    private lateinit var lifecycle: Lifecycle

    /**
     * Shared by registration, notification and the destroy observers, and iterated in registration
     * order.
     */
    private val observers: MutableList<LifecycleDispatcher<*, *>> = mutableListOf()

    override fun <T1 : TypeKey, T2 : TypeKey> register(
        type1: T1,
        type2: T2,
        block: TransformFunction
    ) {
        // A destroyed lifecycle gets no new dispatcher, so nothing is left in observers that a
        // later onDestroy would never remove.
        if (lifecycle.isDestroyed()) return

        val processor = LifecycleDispatcher.PairedDispatcher(
            type1,
            type2,
            block,
            lifecycle
        )

        observers.add(processor)

        // hand the current children to the new dispatcher
        replayChildren(processor)

        removeOnDestroy(lifecycle, processor)
    }

    override fun registerSingle(type: TypeKey, callback: (BaseNode, TypeKey) -> Any?) {
        if (lifecycle.isDestroyed()) return

        val processor = LifecycleDispatcher.SingleDispatcher(
            type,
            callback,
            lifecycle
        )

        observers.add(processor)

        replayChildren(processor)

        removeOnDestroy(lifecycle, processor)
    }

    /**
     * Owners whose nodeOf gives null are dropped.
     */
    private fun extractChildOwners(children: Map<*, ChildOwner>): List<BaseNode> {
        return children.values.mapNotNull(ChildOwner::nodeOf)
    }

    /**
     * Paired dispatchers get the full current set, the new child and the children already handled
     * in this emission. Single dispatchers get only the new child. Both casts are unchecked.
     */
    private fun notifyObservers(
        newChild: BaseNode,
        allChildren: Collection<BaseNode>,
        instantiatedChildren: Set<BaseNode>
    ) {
        for (processor in observers) {
            when (processor) {
                is LifecycleDispatcher.PairedDispatcher<*, *, *> ->
                    (processor as LifecycleDispatcher.PairedDispatcher<TypeKey, TypeKey, *>)
                        .dispatchAll(allChildren, newChild, instantiatedChildren)

                is LifecycleDispatcher.SingleDispatcher<*, *> ->
                    (processor as LifecycleDispatcher.SingleDispatcher<TypeKey, *>)
                        .dispatchOne(newChild)
            }
        }
    }

    /**
     * Reads the StateFlow's current value once. For an owner that is not a ParentNode this is the
     * empty map from init, so nothing is dispatched.
     */
    private fun replayChildren(processor: LifecycleDispatcher<*, *>) =
        processor.dispatch(
            extractChildOwners(children.value)
        )

    /**
     * Only additions are reported. With previous {a, b} and current {b, c}, new is {c}, and the
     * removal of a reaches no dispatcher.
     */
    private suspend fun collectChildren() =
        ChildOwnersFlow(children)
            .pairwise()
            .collect { (previous, current) ->
                // if previous is null then that just means nothing has been emitted yet
                // so we can just throw the elements in current to new
                val new = current - (previous ?: emptySet())

                // keeps track of who has been initialized
                val initialized = hashSetOf<BaseNode>()

                // Each new child sees only the new children handled before it. For new {x, y},
                // whichever is handled first gets an empty set and the second gets a set holding
                // the first.
                new.forEach {
                    notifyObservers(it, current, initialized)
                    initialized.add(it)
                }
            }

    /**
     * Removes the dispatcher from the observers once the lifecycle is destroyed.
     */
    private fun removeOnDestroy(
        lifecycle: Lifecycle,
        processor: LifecycleDispatcher<*, *>
    ) =
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // One lifecycle observer is added per registration, and each one removes only its own
            // dispatcher.
            override fun onDestroy(owner: LifecycleOwner) {
                observers.remove(processor)
            }
        })

    override fun init(owner: BaseNode) {
        this.owner = owner
        lifecycle = owner.lifecycle
        coroutineScope = lifecycle.coroutineScope

        if (owner is ParentNode) {
            children = owner.children

            // The collection runs until the lifecycle's coroutine scope is cancelled.
            coroutineScope.launch {
                collectChildren()
            }
        } else {
            children = MutableStateFlow(emptyMap())
        }
    }

    /**
     * Flow that maps each emitted map of child owners to the set of their nodes.
     */
    class ChildOwnersFlow(private val upstream: Flow<Map<*, ChildOwner>>) :
        Flow<Set<BaseNode>> {
        override suspend fun collect(collector: FlowCollector<Set<BaseNode>>) =
            upstream.collect(ChildOwnersCollector(collector))

        class ChildOwnersCollector(private val downstream: FlowCollector<Set<BaseNode>>) :
            FlowCollector<Map<*, ChildOwner>> {
            // mapNotNullTo a hash set drops null nodes and merges duplicates.
            override suspend fun emit(value: Map<*, ChildOwner>) =
                downstream.emit(value.values.mapNotNullTo(hashSetOf()) { it.nodeOf() })
        }
    }
}
