/*
 * Places content at a fixed offset inside a container. Widths and heights are unpacked from the
 * Long arguments and each axis is handed to AlignmentMath.
 */
package unnamed

public class OffsetAlignment(public val value: PackedOffset) : Alignment {
    override fun align(
        size: ContainerSize,
        space: Long,
        layoutDirection: LayoutDirection,
        contentSize: Long
    ): PackedOffset {
        // Width sits in the high 32 bits and height in the low 32, e.g. 0x0000006400000032 gives
        // 100 and 50.
        val left = AlignmentMath.alignHorizontally(
            start = size.left + value.x,
            endInclusive = (contentSize shr 32).toInt(),
            minimumValue = (space shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        )
        val top = AlignmentMath.alignVertically(
            top = size.top + value.y,
            containerSize = (contentSize and 0xffffffffL).toInt(),
            parentSize = (space and 0xffffffffL).toInt()
        )
        // x goes into the high half. Masking top keeps a negative y from filling the high bits
        // through sign extension.
        return PackedOffset(
            ((left.toLong() shl 32) or (top.toLong() and 0xffffffffL))
        )
    }
}
