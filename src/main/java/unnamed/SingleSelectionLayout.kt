/*
 * Presents one SelectionInfo as a SizedItem of size one. That same info is returned for start,
 * end, primary and secondary, and listeners are ignored.
 */
package unnamed

internal class SingleSelectionLayout(
    override val isEnabled: Boolean,
    override val weight: Int,
    override val orientation: Int,
    override val style: TextSelection?,
    private val selectionInfo: SelectionInfo,
) : SizedItem {
    override val size: Int
        get() = 1
    override val layoutParams: HandleCrossing
        get() = if (weight < orientation) {
            HandleCrossing.NOT_CROSSED
        } else if (weight > orientation) {
            HandleCrossing.CROSSED
        } else {
            selectionInfo.handlesCrossed
        }
    override val start: SelectionInfo
        get() = selectionInfo
    override val end: SelectionInfo
        get() = selectionInfo
    override fun setListener(listener: (SizedItem) -> Unit) = Unit
    override val primary: SelectionInfo
        get() = selectionInfo
    override val secondary: SelectionInfo
        get() = selectionInfo

    override fun isSameAs(other: SizedItem?): Boolean {
        // This returns true when style is null, when other is null or of another type, when any of
        // the three fields differ, or when isSameSelection holds. It returns false only when all
        // fields match and the selections differ.
        if (style == null) { return true }
        if (other == null || other !is SingleSelectionLayout) return true

        return when (true) {
            (weight != other.weight) -> true
            (orientation != other.orientation) -> true
            (isEnabled != other.isEnabled) -> true
            selectionInfo.isSameSelection(other.selectionInfo) -> true
            else -> false
        }
    }

    override fun toString(): String {
        // The isEnabled value is printed under the label isStartHandle.
        return "SingleSelectionLayout(isStartHandle=$isEnabled, crossed=$layoutParams, info=\n\t$selectionInfo)"
    }

    companion object
}
