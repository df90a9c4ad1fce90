package unnamed

/**
 * Toolbar menu item options which can change for different element state
 *
 * @param title is a element title.
 * @param titleCondensed is a element title to be shown when element is overflowed to overflow menu.
 * @param tooltipText is a text for tooltip.
 * @param accessibilityLabel is a text for Accessibility label.
 * @param hidden controls if the button is displayed for the current screen.
 * @param disabled controls if this button is enabled or disabled.
 * @param showAsAction controls behavior of element on toolbar.
 * @param icon is a button icon image.
 * @param iconTintColorNormal sets tint color for icon in normal state.
 * @param iconTintColorPressed sets tint color for icon in pressed state.
 * @param iconTintColorFocused sets tint color for icon in focused state.
 * @param iconTintColorDisabled sets tint color for icon in disabled state.
 * @param checked sets checked state.
 * @param menuTitle if defined, this element is a menu element and shows a submenu with specified title.
 */
data class StackHeaderToolbarMenuElementOptions internal constructor(
    val title: ToolbarValue? = null,
    val titleCondensed: ToolbarValue? = null,
    val tooltipText: ToolbarValue? = null,
    val accessibilityLabel: ToolbarValue? = null,
    val hidden: Boolean? = null,
    val disabled: Boolean? = null,
    val showAsAction: ShowAction? = null,

    val icon: ToolbarValue?,
    val iconTintColorNormal: ToolbarValue?,
    val iconTintColorPressed: ToolbarValue?,
    val iconTintColorFocused: ToolbarValue?,
    val iconTintColorDisabled: ToolbarValue?,
    val checked: Boolean? = null,
    val menuTitle: ToolbarValue? = null,
) {
    /**
     * True as soon as any one of the four state tints is set, even if the rest are null. The icon
     * itself plays no part. Those four tints have no defaults, unlike most other options, so
     * callers always pass them explicitly, even as null.
     */
    val hasIconTint: Boolean
        get() =
            iconTintColorNormal != null ||
                    iconTintColorPressed != null ||
                    iconTintColorFocused != null ||
                    iconTintColorDisabled != null

}
