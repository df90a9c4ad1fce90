/*
 * Holds fixed button design values computed once when the class loads, mostly copied from
 * SpacingTokens plus two dp sizes, and read through the static fields or through INSTANCE.
 */
package unnamed;

public final class ButtonTokens
{

    public static final ButtonTokens INSTANCE;
    public static final ColorRole containerColor;
    public static final float containerSize;
    public static final ShapeToken containerShape;
    public static final ColorRole contentColor;
    public static final ColorRole disabledColor;
    public static final ColorRole iconColor;
    public static final float iconSizeLarge;
    public static final ColorRole labelColor;
    public static final TypographyToken labelStyle;
    public static final ColorRole trailingColor;
    public static final ColorRole outlineColor;
    public static final ColorRole textColor;
    public static final float borderWidth;
    public static final ColorRole stateColor;
    public static final float paddingSmall;
    public static final float paddingMedium;
    public static final float paddingLarge;
    public static final float paddingXSmall;
    public static final float spacingStart;
    public static final float spacingEnd;
    public static final float spacingTop;

    public ButtonTokens()
    {
    }

    public final TypographyToken getLabelStyle()
    {
        return labelStyle;
    }

    /**
     * Every color role except containerColor ends up as OnPrimaryContainer through the chain
     * contentColor, iconColor, labelColor, outlineColor, trailingColor, textColor, stateColor,
     * disabledColor; each link reads the previous blank final, so moving a link above its source
     * fails to compile.
     */
    static 
    {
        ButtonTokens buttontokens = new ButtonTokens();
        INSTANCE = buttontokens;
        SpacingTokens spacingtokens = SpacingTokens.INSTANCE;
        spacingStart = spacingtokens.getLarge();
        // Both fixed sizes go through DimensionUtils.dp: 56 for the container, 24 for
        // iconSizeLarge.
        containerSize = DimensionUtils.dp(56F);
        containerShape = ShapeToken.CornerLarge;
        spacingEnd = spacingtokens.getLarge();
        containerColor = ColorRole.PrimaryContainer;
        contentColor = ColorRole.OnPrimaryContainer;
        iconColor = contentColor;
        spacingTop = spacingtokens.getExtraLarge();
        labelColor = iconColor;
        outlineColor = labelColor;
        trailingColor = outlineColor;
        iconSizeLarge = DimensionUtils.dp(24F);
        textColor = trailingColor;
        labelStyle = TypographyToken.LabelLarge;
        paddingSmall = spacingtokens.getSmall();
        // paddingMedium takes the same small spacing as paddingSmall and paddingXSmall; only
        // paddingLarge uses getMedium, while spacingStart, spacingEnd and borderWidth use getLarge
        // and spacingTop uses getExtraLarge.
        float small = spacingtokens.getSmall();
        paddingMedium = small;
        paddingLarge = spacingtokens.getMedium();
        paddingXSmall = spacingtokens.getSmall();
        borderWidth = spacingtokens.getLarge();
        stateColor = textColor;
        disabledColor = stateColor;
    }
}
