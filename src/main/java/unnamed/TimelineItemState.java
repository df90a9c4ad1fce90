/*
 * Immutable bundle of what is needed to show one timeline item: icons, texts, margins and padding,
 * badge count, date style, footer, several collections and layout settings. Collection arguments
 * are wrapped in unmodifiable views, so holders cannot change them through this object. The
 * caller's originals are not copied, and later changes to them still show through. A null
 * collection argument makes the constructor throw NullPointerException, as
 * Collections.unmodifiableList and unmodifiableMap do on null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TimelineItemState {
    public final Architecture firstIcon;
    public final Architecture secondIcon;
    public final String title;
    public final String subtitle;
    public final String description;
    public final int startMargin;
    public final int endMargin;
    public final int padding;
    public final int badgeCount;

    public final int maxLines;
    public final boolean expanded;

    public final DateStyle dateStyle;

    public final String footer;

    public final List tags;

    public final List attachments;

    public final Map reactions;

    public final Map readReceipts;

    public final String label;
    public final List leadingItems;
    public final List actions;
    public final List trailingItems;
    public final List menuItems;

    public final LayoutConfig layoutConfig;

    /**
     * Parameter order differs from field order: label and actions come right after padding, and
     * isExpanded sets the field expanded.
     */
    public TimelineItemState(
            Architecture firstIcon,
            Architecture secondIcon,
            String title,
            String subtitle,
            String description,
            int startMargin,
            int endMargin,
            int padding,
            String label,
            List actions,
            int badgeCount,
            DateStyle dateStyle,
            String footer,
            List tags,
            List attachments,
            Map reactions,
            Map readReceipts,
            List leadingItems,
            List trailingItems,
            List menuItems,
            int maxLines,
            boolean isExpanded,
            LayoutConfig layoutConfig
    ) {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.padding = padding;

        this.label = label;
        this.actions = Collections.unmodifiableList(actions);

        this.badgeCount = badgeCount;
        this.dateStyle = dateStyle;

        this.footer = footer;

        this.tags = Collections.unmodifiableList(tags);

        this.attachments = Collections.unmodifiableList(attachments);

        this.reactions = Collections.unmodifiableMap(reactions);
        this.readReceipts = Collections.unmodifiableMap(readReceipts);

        this.leadingItems = Collections.unmodifiableList(leadingItems);
        this.trailingItems = Collections.unmodifiableList(trailingItems);
        this.menuItems = Collections.unmodifiableList(menuItems);

        this.maxLines = maxLines;
        this.expanded = isExpanded;
        this.layoutConfig = layoutConfig;
    }

    /**
     * dateStyle may be null, and this reports that case as false.
     */
    public boolean hasDateStyle() {
        return dateStyle != null;
    }
}
