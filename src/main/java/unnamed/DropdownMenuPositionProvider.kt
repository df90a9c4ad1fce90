/*
 * Places a popup menu relative to its anchor for Compose, choosing x and y independently. Each
 * axis has an ordered list of candidates, built once from the content offset and vertical margin
 * rounded to whole pixels. The first candidate whose position keeps the popup inside the window
 * wins; if none fits, the last candidate's value is used even though it overflows. The last entry
 * of each list depends on which half of the window holds the anchor's center. The chosen offset is
 * reported to `onPositionCalculated` before it is returned.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class DropdownMenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: Density,
    private val verticalMargin: Int = with(density) { rfc.j().roundToPx() },
    private val onPositionCalculated: (IntRect, IntRect) -> Unit = { _, _ -> }
) : PopupPositionProvider {

    // These are fixed at construction, so a different offset or density needs a new instance.
    private val e = ufc.g(with(density) { contentOffset.x.roundToPx() })
    private val f = ufc.d(with(density) { contentOffset.x.roundToPx() })
    private val g = ufc.e(0)
    private val h = ufc.f(0)
    private val i = ufc.h(with(density) {
        contentOffset.y.roundToPx()
    })
    private val j = ufc.a(with(density) {
        contentOffset.y.roundToPx()
    })
    private val k = ufc.c(with(density) {
        contentOffset.y.roundToPx()
    })
    private val l = ufc.i(verticalMargin)
    private val m = ufc.b(verticalMargin)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize
    ): IntOffset {
        // With window width 1080 and anchor center x 300, 300 < 540 picks `g`; with center x 700,
        // `h` is picked.
        val verticalPositions = listOf(
            e,
            f,
            if (anchorBounds.center.x < windowSize.width / 2) {
                g
            } else {
                h
            },
        )
        var horizontal = 0
        // A horizontal fit needs no margin. With window width 1080 and popup width 300, x=800
        // fails because 1100 > 1080, while x=700 fits. Only this axis receives the layout
        // direction.
        for (i in verticalPositions.indices) {
            horizontal = verticalPositions[i].a(
                anchorBounds,
                windowSize,
                popupSize.width,
                layoutDirection
            )
            // Break as soon as we have found a value that fits.
            if (i == verticalPositions.lastIndex ||
                (horizontal >= 0 && (horizontal + popupSize.width) <= windowSize.width)
            ) {
                break
            }
        }
        val horizontalPositions = listOf(
            i,
            j,
            k,
            if (anchorBounds.center.y < windowSize.height / 2) {
                l
            } else {
                m
            }
        )
        var vertical = 0
        for (i in horizontalPositions.indices) {
            vertical = horizontalPositions[i].a(
                anchorBounds,
                windowSize,
                popupSize.height
            )
            // A vertical fit keeps the margin at both edges. With height 2000, margin 48 and popup
            // height 500, y=1500 fails because 2000 > 1952, and y=40 fails because 40 < 48.
            if (i == horizontalPositions.lastIndex ||
                (
                    vertical >= verticalMargin &&
                        (vertical + popupSize.height) <=
                        (windowSize.height - verticalMargin)
                    )
            ) {
                break
            }
        }
        val result = IntOffset(horizontal, vertical)
        // The second rectangle is the popup's bounds at the chosen offset.
        onPositionCalculated.invoke(
            anchorBounds,
            IntRect(
                result,
                popupSize
            )
        )
        return result
    }

    // Compares only the four constructor values. The callback uses its own `equals`, which for
    // ordinary lambdas is identity, so a fresh lambda makes two instances unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false
        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (onPositionCalculated != other.onPositionCalculated) return false
        return true
    }

    // Hashes the same four values as `equals`, keeping the two consistent.
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=$contentOffset, density=$density, verticalMargin=$verticalMargin, onPositionCalculated=$onPositionCalculated)"
    }
}
