/*
 * Holds a radio button's four colors, one for each enabled and selected combination, and exposes
 * the matching one as Compose state. While enabled, radioColor animates color changes over 100 ms;
 * when disabled, it switches at once. copy replaces only the colors that are specified, and equals
 * and hashCode cover all four colors.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

class RadioButtonColors(
  val selectedEnabled: Color,
  val unselectedEnabled: Color,
  val selectedDisabled: Color,
  val unselectedDisabled: Color
) {
  // Unspecified colors keep the current value
  fun copy(
    selectedEnabled: Color,
    unselectedEnabled: Color,
    selectedDisabled: Color,
    unselectedDisabled: Color
  ): RadioButtonColors {
    // For example, copy(Color.Unspecified, Color.Red, Color.Unspecified, Color.Unspecified) keeps
    // the current selectedEnabled and sets unselectedEnabled to red.
    return RadioButtonColors(
      selectedEnabled.takeOrElse { this.selectedEnabled },
      unselectedEnabled.takeOrElse { this.unselectedEnabled },
      selectedDisabled.takeOrElse { this.selectedDisabled },
      unselectedDisabled.takeOrElse { this.unselectedDisabled }
    )
  }

  @Composable
  internal fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
    // For example, enabled=false with selected=true falls to the third branch and yields
    // selectedDisabled.
    val target = when {
      enabled && selected -> this.selectedEnabled
      enabled && !selected -> this.unselectedEnabled
      !enabled && selected -> this.selectedDisabled
      else -> this.unselectedDisabled
    }

    val colorProvider = if (enabled) {
      animateColorAsState(target, animationSpec = tween(durationMillis = 100))
    } else {
      // rememberUpdatedState exposes the target with no animation, so a disabled button shows its
      // new color immediately.
      rememberUpdatedState(target)
    }

    return colorProvider
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is RadioButtonColors) return false
    if (selectedEnabled != other.selectedEnabled) return false
    if (unselectedEnabled != other.unselectedEnabled) return false
    if (selectedDisabled != other.selectedDisabled) return false
    if (unselectedDisabled != other.unselectedDisabled) return false
    return true
  }

  /**
   * Combines the four color hashes with multiplier 31 in declaration order, over the same fields
   * that equals compares.
   */
  override fun hashCode(): Int {
    var result = selectedEnabled.hashCode()
    result = 31 * result + unselectedEnabled.hashCode()
    result = 31 * result + selectedDisabled.hashCode()
    result = 31 * result + unselectedDisabled.hashCode()
    return result
  }
}
