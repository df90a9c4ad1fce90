/*
 * Applies an optional TabStyle to a tab bar view and its menu items, falling back to a theme color
 * from the context for each value the style leaves null. applyStyle sets the bar's visibility,
 * background, color lists, label mode, ripple and indicator. applyTabItem syncs one item's title
 * and icon. applyTextStyle reaches into the bar's first child to style every item's labels, and
 * updateBadge shows, fills or hides one item's badge. The methods share only navView and the
 * itemStates array.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView

class NavItemStyler(val navView: TabBarView) {
    // States for the item colour lists: disabled, selected, focused, default.
    val itemStates: Array<IntArray> = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf()
    )

    fun applyStyle(context: Context, style: TabStyle?, hidden: Boolean) {
        // The values 8 and 0 are View.GONE and View.VISIBLE, so a hidden bar takes no layout
        // space.
        navView.visibility = if (hidden) 8 else 0

        navView.setBackgroundColor(style?.backgroundColor() ?: ThemeColors.resolve(context, ThemeAttrs.barBackground))

        val textDisabled = style?.disabledColors()?.textColor() ?: ThemeColors.resolve(context, ThemeAttrs.itemColor)
        val textSelected = style?.selectedColors()?.textColor() ?: ThemeColors.resolve(context, ThemeAttrs.selectedText)
        val textFocused = style?.focusedColors()?.textColor() ?: ThemeColors.resolve(context, ThemeAttrs.itemColor)
        val textDefault = style?.defaultColors()?.textColor() ?: ThemeColors.resolve(context, ThemeAttrs.itemText)
        // A ColorStateList uses the first state set that matches, so the order in itemStates
        // matters: a disabled item takes the disabled color even when it is selected, and the
        // empty last set catches every other case.
        navView.setItemTextColor(ColorStateList(itemStates, intArrayOf(textDisabled, textSelected, textFocused, textDefault)))

        val iconDisabled = style?.disabledColors()?.iconColor() ?: ThemeColors.resolve(context, ThemeAttrs.itemColor)
        val iconSelected = style?.selectedColors()?.iconColor() ?: ThemeColors.resolve(context, ThemeAttrs.selectedIcon)
        val iconFocused = style?.focusedColors()?.iconColor() ?: ThemeColors.resolve(context, ThemeAttrs.itemColor)
        val iconDefault = style?.defaultColors()?.iconColor() ?: ThemeColors.resolve(context, ThemeAttrs.itemColor)
        navView.setItemIconTintList(ColorStateList(itemStates, intArrayOf(iconDisabled, iconSelected, iconFocused, iconDefault)))

        // A null style or an unrecognised string gives -1.
        val labelVisibility = when (style?.labelVisibilityMode()) {
            "labeled" -> 1
            "unlabeled" -> 2
            "selected" -> 0
            else -> -1
        }
        navView.setLabelVisibilityMode(labelVisibility)

        val rippleColor = style?.rippleColor() ?: ThemeColors.resolve(context, ThemeAttrs.ripple)
        navView.setItemRippleColor(ColorStateList.valueOf(rippleColor))

        val indicatorColor = style?.activeIndicatorColor() ?: ThemeColors.resolve(context, ThemeAttrs.indicator)
        // The indicator stays enabled unless the style explicitly returns false.
        val indicatorEnabled = style?.activeIndicatorEnabled() ?: true
        navView.setItemActiveIndicatorEnabled(indicatorEnabled)
        navView.setItemActiveIndicatorColor(ColorStateList.valueOf(indicatorColor))
    }

    fun applyTabItem(item: MenuItem, tab: TabModel) {
        // The title is assigned only when it differs, so an unchanged item is left alone.
        if (item.title != tab.tabTitle) {
            item.title = tab.tabTitle
        }

        // The checked state shows selectedIcon and the empty state set matches anything else.
        // mutate() keeps changes made through the list from being shared with other drawables
        // loaded from the same image.
        val icon = if (tab.selectedIcon != null && tab.icon != null) {
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), tab.selectedIcon?.mutate())
                addState(intArrayOf(), tab.icon?.mutate())
            }
        } else {
            tab.icon
        }

        // When both icons exist, a new drawable is built on every call, so this check can skip the
        // assignment only in the single-icon case.
        if (item.icon != icon) {
            item.icon = icon
        }
    }

    /**
     * Each child of the bar's first child must contain both label views. A missing label makes the
     * calls below fail.
     */
    fun applyTextStyle(context: Context, style: TabStyle?) {
        val navbar = navView.getChildAt(0) as ViewGroup
        val children = ViewGroups.children(navbar)

        children.forEach { child ->
            val smallTextView = child.findViewById<TextView>(TabViewIds.smallLabel)
            val largeTextView = child.findViewById<TextView>(TabViewIds.largeLabel)

            val italic = style?.fontStyle() == "italic"
            // "bold" gives 700 and a numeric string is parsed, so "600" gives 600. Anything else,
            // such as "medium" or a null weight, gives 400.
            val weight = when (style?.fontWeight()) {
                "bold" -> 700
                else -> style?.fontWeight()?.let { Numbers.parseIntOrNull(it) } ?: 400
            }

            // An empty family name is passed when the style sets none.
            val typeface = FontCache.Companion.getInstance().getTypeface(style?.fontFamily() ?: "", weight, italic, context.assets)

            // A positive sp size is converted to pixels. A missing or non-positive size falls back
            // to the dimension resource, which is already in pixels, so both labels are set with
            // COMPLEX_UNIT_PX.
            val largeSize = (style?.largeLabelSize()?.toFloat() ?: 0f).takeIf { it > 0f }?.let {
                PixelUtils.spToPx(it)
            } ?: context.resources.getDimension(ResourceIds7.labelTextSize)

            val smallSize = (style?.smallLabelSize()?.toFloat() ?: 0f).takeIf { it > 0f }?.let {
                PixelUtils.spToPx(it)
            } ?: context.resources.getDimension(ResourceIds7.labelTextSize)

            largeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeSize)
            largeTextView.setTypeface(typeface)
            smallTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize)
            smallTextView.setTypeface(typeface)
        }
    }

    fun updateBadge(context: Context, item: MenuItem, tab: TabModel, style: TabStyle?) {
        val id = item.itemId
        val badgeValue = tab.badgeValue

        // A null value hides an existing badge without creating one.
        if (badgeValue == null) {
            navView.badgeOrNull(id)?.setShown(false)
        } else {
            val badgeNumber = Numbers.parseIntOrNull(badgeValue)

            navView.obtainBadge(id).apply {
                setShown(true)
                // Both fields are cleared first so that a previous number does not linger beside
                // new text, or the reverse.
                clearNumber()
                clearText()
                // "12" shows the number 12 and "New" shows as text. An empty string leaves the
                // badge shown with neither.
                if (badgeNumber != null) {
                    setNumber(badgeNumber)
                } else if (badgeValue != "") {
                    setText(badgeValue)
                }

                setBackgroundColor(style?.badgeBackgroundColor() ?: ThemeColors.resolve(context, ThemeAttrs.badgeBackground))
                setTextColor(style?.badgeTextColor() ?: ThemeColors.resolve(context, BadgeAttrs.textColor))
            }
        }
    }
}
