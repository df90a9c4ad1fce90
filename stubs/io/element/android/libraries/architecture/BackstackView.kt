// Stands in for Element's architecture library (io.element.android.libraries.architecture, served by no
// registry): the view of a back-stack flow node, showing its active child.
package io.element.android.libraries.architecture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.composable.Children
import com.bumble.appyx.core.node.ParentNode

@Composable
inline fun <reified T : Any> ParentNode<T>.BackstackView(modifier: Modifier = Modifier) {
    Children(navModel = navModel, modifier = modifier)
}
