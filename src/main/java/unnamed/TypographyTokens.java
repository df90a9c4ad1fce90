/*
 * Holds one shared small-label text style, built once from TextStyles.labelSmall and returned by
 * getLabelSmallStyle.
 */
package unnamed;

public abstract class TypographyTokens {
    public static final NamedTextStyle labelSmallStyle = new NamedTextStyle("Compound", "M3 Label Small", "", TextStyles.labelSmall());

    public static final NamedTextStyle getLabelSmallStyle() {
        return labelSmallStyle;
    }
}
