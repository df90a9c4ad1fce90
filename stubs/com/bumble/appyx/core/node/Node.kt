// Stand-in for Appyx (com.bumble.appyx:core), which no registry serves: a navigation node with its plugins,
// its lifecycle, its composable view and up navigation to its parent. The callers hand plugins as a plain list.
package com.bumble.appyx.core.node

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin

interface NodeView {
    @Composable
    fun View(modifier: Modifier)
}

object EmptyNodeView : NodeView {
    @Composable
    override fun View(modifier: Modifier) = Unit
}

open class Node(
    val buildContext: BuildContext,
    private val view: NodeView = EmptyNodeView,
    plugins: List<Any?> = emptyList(),
) : NodeView, LifecycleOwner {
    /** The Java node classes call the constructor as Kotlin lowers a call with defaults: a mask of the omitted arguments. */
    constructor(buildContext: BuildContext, view: NodeView?, plugins: List<Any?>?, mask: Int, marker: Any?) : this(
        buildContext,
        if (mask and 2 != 0 || view == null) EmptyNodeView else view,
        if (mask and 4 != 0 || plugins == null) emptyList() else plugins,
    )

    val plugins: List<Any?> = plugins + listOfNotNull(this as? Plugin)
    var parent: Node? = null
    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = registry

    open fun onBuilt() = Unit

    fun build(): Node = apply {
        onBuilt()
        registry.currentState = Lifecycle.State.CREATED
    }

    fun updateLifecycleState(state: Lifecycle.State) {
        registry.currentState = state
    }

    /** Up navigation goes to the parent node; a root node has nowhere to go. */
    open fun navigateUp() {
        parent?.navigateUp()
    }

    @Composable
    override fun View(modifier: Modifier) = view.View(modifier)
}
