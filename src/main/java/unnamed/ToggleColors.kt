/*
 * Holds fourteen toggle colors as Long values. Five lookup methods each take the checked flag and
 * choose between the checked and unchecked variant. Equality and hashing are written by hand and
 * use twelve of the fields.
 */
package unnamed

class ToggleColors(
    public val containerColor: Long,
    public val contentColor: Long,
    public val borderColor: Long,
    public val disabledContainerColor: Long,
    public val checkedTrackColor: Long,
    public val uncheckedTrackColor: Long,
    public val checkedThumbColor: Long,
    public val uncheckedThumbColor: Long,
    public val checkedIconColor: Long,
    public val uncheckedIconColor: Long,
    public val checkedBorderColor: Long,
    public val uncheckedBorderColor: Long,
    public val checkedDisabledColor: Long,
    public val uncheckedDisabledColor: Long,
) {
    /**
     * Reads the two fields that equals ignores, so two equal instances can still return different
     * track colors.
     */
    public fun getTrackColor(checked: Boolean): Long {
        return if (checked) checkedTrackColor else uncheckedTrackColor
    }
    public fun getThumbColor(checked: Boolean): Long {
        return if (checked) checkedThumbColor else uncheckedThumbColor
    }
    public fun getIconColor(checked: Boolean): Long {
        return if (checked) checkedIconColor else uncheckedIconColor
    }
    /**
     * Reads only the checked and unchecked border fields; borderColor itself is not used here.
     */
    public fun getBorderColorFor(checked: Boolean): Long {
        return if (checked) checkedBorderColor else uncheckedBorderColor
    }
    public fun getDisabledColor(checked: Boolean): Long {
        return if (checked) checkedDisabledColor else uncheckedDisabledColor
    }

    // The track colors take no part in equality or hashing.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any fields.
        if (this === other) return true
        // Requires the exact runtime class, not just an is check.
        if (other == null || javaClass != other.javaClass) return false
        // Smart cast after the class check, so it cannot fail here.
        other as ToggleColors
        // Fields are compared in declaration order, and the first difference returns false.
        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (borderColor != other.borderColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (checkedThumbColor != other.checkedThumbColor) return false
        if (uncheckedThumbColor != other.uncheckedThumbColor) return false
        if (checkedIconColor != other.checkedIconColor) return false
        if (uncheckedIconColor != other.uncheckedIconColor) return false
        if (checkedBorderColor != other.checkedBorderColor) return false
        if (uncheckedBorderColor != other.uncheckedBorderColor) return false
        if (checkedDisabledColor != other.checkedDisabledColor) return false
        if (uncheckedDisabledColor != other.uncheckedDisabledColor) return false
        return true
    }
    override fun hashCode(): Int {
        // Folds the same twelve fields as equals, in the same order, with the usual multiply-by-31
        // step, so equal instances get equal hashes. Long.hashCode mixes both 32-bit halves of
        // each value.
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + checkedThumbColor.hashCode()
        result = 31 * result + uncheckedThumbColor.hashCode()
        result = 31 * result + checkedIconColor.hashCode()
        result = 31 * result + uncheckedIconColor.hashCode()
        result = 31 * result + checkedBorderColor.hashCode()
        result = 31 * result + uncheckedBorderColor.hashCode()
        result = 31 * result + checkedDisabledColor.hashCode()
        result = 31 * result + uncheckedDisabledColor.hashCode()
        return result
    }
}
