/*
 * A message line with an optional icon given as an id, vector or composable.
 */
package unnamed

import androidx.compose.runtime.Composable

internal data class InfoListItem(
    val message: String,
    val iconId: Int? = null,
    val iconVector: VectorIcon? = null,
    val iconComposable: @Composable () -> Unit = {},
)
