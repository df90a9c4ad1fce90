/*
 * Pairs a bullet gap width and a bullet radius as one immutable value.
 */
package unnamed

data class BulletListStyle(
    val bulletGapWidth: Dimension,
    val bulletRadius: Dimension
)
