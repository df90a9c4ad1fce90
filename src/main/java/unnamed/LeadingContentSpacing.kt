/*
 * Gives a fixed set of spacing options plus one custom option, derives leading, trailing and
 * bottom spacing for each, and combines them into PaddingValues.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public sealed interface LeadingContentSpacing {
    public data object Default : LeadingContentSpacing
    public data object SmallLeadingContent : LeadingContentSpacing
    public data object LargeLeadingContent : LeadingContentSpacing
    public data class Custom(public val padding: Dp) : LeadingContentSpacing
    public data object None : LeadingContentSpacing

    /**
     * Top is always zero. For example, SmallLeadingContent yields start 56, end 24 and bottom 12
     * dp, while None yields zero on every side.
     */
    public fun toPaddingValues(): PaddingValues = PaddingValues(
        start = getLeadingSize(),
        top = 0.dp,
        end = getTrailingSpacing(),
        bottom = getVerticalSpacing(),
    )

    public fun getVerticalSpacing(): Dp =
        if (this == None) {
            0.dp
        } else {
            12.dp
        }

    public fun getTrailingSpacing(): Dp =
        if (this == None) {
            0.dp
        } else {
            24.dp
        }

    /**
     * Custom sets only its start padding; its trailing and vertical spacing stay at 24 and 12 dp.
     */
    public fun getLeadingSize(): Dp = when (this) {
        is Custom -> padding
        Default -> 16.dp
        LargeLeadingContent -> 84.dp
        None -> 0.dp
        SmallLeadingContent -> 56.dp
    }
}
