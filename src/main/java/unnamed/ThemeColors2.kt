/*
 * Holds five colours as Long values and offers a blend from background to foreground and a copy
 * that keeps any field passed as 16L. Equality and hashing go through ColorValues rather than
 * plain Long comparison.
 */
package unnamed

public class ThemeColors2(
  public val background: Long,
  public val foreground: Long,
  public val border: Long,
  public val accent: Long,
  public val shadow: Long
) {
  /**
   * The fraction is first shaped by the default easing and then interpolated between background
   * and foreground, so a fraction of 0.5 gives the colour at the eased midpoint rather than the
   * linear one.
   */
  public fun blend(fraction: Float): Long = ColorMath.lerp(background,
      foreground, Easings.defaultEasing().transform(fraction))

  // An argument of 16L keeps the current value.
  public fun copy(
    background: Long,
    foreground: Long,
    border: Long,
    accent: Long,
    shadow: Long
  ): ThemeColors2 = ThemeColors2(
      background =
      if (background != 16L) background else this.background,
      foreground = if (foreground != 16L) foreground else this.foreground,
      border = if (border != 16L) border else this.border,
      accent = if (accent != 16L) accent else this.accent,
      shadow = if (shadow != 16L) shadow else this.shadow
      )

  /**
   * Each field is compared with ColorValues.areEqual, so hashCode uses ColorValues.hashOf to stay
   * consistent with it.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ThemeColors2) return false
    if (!ColorValues.areEqual(this.background, other.background)) return false
    if (!ColorValues.areEqual(this.foreground, other.foreground)) return false
    if (!ColorValues.areEqual(this.border, other.border)) return false
    if (!ColorValues.areEqual(this.accent, other.accent)) return false
    if (!ColorValues.areEqual(this.shadow, other.shadow)) return false
    return true
  }

  /**
   * The five hashes are combined in field order with the usual multiplier of 31.
   */
  public override fun hashCode(): Int {
    var result = ColorValues.hashOf(this.background)
    result = 31 * result + ColorValues.hashOf(this.foreground)
    result = 31 * result + ColorValues.hashOf(this.border)
    result = 31 * result + ColorValues.hashOf(this.accent)
    result = 31 * result + ColorValues.hashOf(this.shadow)
    return result
  }
}
