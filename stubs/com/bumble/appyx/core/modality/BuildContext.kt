// Stand-in for Appyx (com.bumble.appyx:core), which no registry serves: what a node is built with.
package com.bumble.appyx.core.modality

class BuildContext(val savedStateMap: Map<String, Any?>?) {
    companion object {
        fun root(savedStateMap: Map<String, Any?>?) = BuildContext(savedStateMap)
    }
}
