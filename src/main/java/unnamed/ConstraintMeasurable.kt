/*
 * Turns an item index into a measured result: getAndMeasure looks up the item's key and content
 * type through layoutPolicy, measures its children through measureScope, and hands everything to
 * the subclass's createMeasuredResult. The interface measure ignores lane and span and forwards
 * only index and constraints.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

abstract class ConstraintMeasurable(
    containerConstraints: Long,
    isVertical: Boolean,
    private val layoutPolicy: LayoutPolicy,
    private val measureScope: MeasureScopeBase,
) : zza {
    // Only the scrolling axis stays unbounded
    val constraints = vf4.b(
        0,
        if (isVertical) sf4.l(containerConstraints) else Int.MAX_VALUE,
        0,
        if (!isVertical) sf4.k(containerConstraints) else Int.MAX_VALUE,
        5,
        null,
    )

    val layoutDirection get() = layoutPolicy.layoutDirection
    val intrinsicsPolicy get() = layoutPolicy.intrinsicsPolicy

    override fun measure(index: Int, lane: Int, span: Int, constraints: Long): b1b {
        return getAndMeasure(index, constraints)
    }
    /**
     * With no constraints given, the ones built at construction are used, so only the axis chosen
     * by isVertical is bounded.
     */
    fun getAndMeasure(index: Int, constraints: Long = this.constraints): b1b {
        return createMeasuredResult(
            index,
            layoutPolicy.getKey(index),
            layoutPolicy.getContentType(index),
            measureScope.measureChild(index, constraints),
            constraints
        )
    }
    abstract fun createMeasuredResult(
        index: Int,
        key: Any,
        contentType: Any,
        placeables: List<Placeable>,
        constraints: Long,
    ): b1b
}
