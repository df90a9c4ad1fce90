/*
 * Holds five size-graded ShapeStyle values, each defaulting to a different ThemeColors.Instance
 * member so callers override only some.
 */
package unnamed

internal data class Shapes(
    val extraSmall: ShapeStyle = ThemeColors.Instance.primary,
    val small: ShapeStyle = ThemeColors.Instance.secondary,
    val medium: ShapeStyle = ThemeColors.Instance.tertiary,
    val large: ShapeStyle = ThemeColors.Instance.surface,
    val extraLarge: ShapeStyle = ThemeColors.Instance.background,
)
