/*
 * Holds a pill's background color; only this module can construct it.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class PillStyle internal constructor(
    val backgroundColor: Color,
)
