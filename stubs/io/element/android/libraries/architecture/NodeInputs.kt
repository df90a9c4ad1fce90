// Stand-in for the architecture library of the messenger's UI (not served by any registry): the plugin that
// carries a node's inputs.
package io.element.android.libraries.architecture

import com.bumble.appyx.core.plugin.Plugin

interface NodeInputs : Plugin
