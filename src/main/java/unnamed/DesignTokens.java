/*
 * Gathers design-system constants: color roles, typography and shape tokens, and dp sizes, exposed
 * as static fields plus instance getters on the INSTANCE singleton. Many fields are aliases of an
 * earlier field and form chains, so several names resolve to the same token. Static initialisers
 * run top to bottom. Java rejects a forward reference by simple name in a static initializer, so
 * each alias must stay declared after the field it copies.
 */
package unnamed;

public final class DesignTokens {

    /**
     * The singleton only offers getters. Every value is static and shared, so the instance holds
     * no state of its own.
     */
    public static final DesignTokens INSTANCE = new DesignTokens();

    public static final ColorRole       surfaceContainerHighest  = ColorRole.SurfaceContainerHighest;
    /**
     * Each size is computed once through Dimensions.dp when the class initialises.
     */
    public static final float           widthLarge               = Dimensions.dp(256.0F);
    public static final TypographyToken bodyLarge                = TypographyToken.BodyLarge;
    public static final ColorRole       onPrimary                = ColorRole.OnPrimary;
    public static final ColorRole       primary                  = ColorRole.Primary;
    public static final ShapeToken      cornerFull               = ShapeToken.CornerFull;
    public static final float           spacingSmall             = Dimensions.dp(8.0F);
    /**
     * primaryAccent and primaryTint both resolve to ColorRole.Primary through this alias chain.
     */
    public static final ColorRole       primaryAccent            = primary;
    /**
     * fullCornerShape and fullCorner both resolve to ShapeToken.CornerFull.
     */
    public static final ShapeToken      fullCornerShape          = cornerFull;
    public static final float           buttonHeight             = Dimensions.dp(48.0F);
    public static final ColorRole       primaryTint              = primaryAccent;
    public static final float           borderWidth              = Dimensions.dp(2.0F);
    public static final ShapeToken      fullCorner               = fullCornerShape;
    public static final ColorRole       onSurface                = ColorRole.OnSurface;
    public static final ColorRole       surfaceContainerHigh     = ColorRole.SurfaceContainerHigh;
    /**
     * defaultDimen reads from SpacingTokens.INSTANCE, so initialising this class also initialises
     * SpacingTokens.
     */
    public static final float           defaultDimen             = SpacingTokens.INSTANCE.getDefault();
    public static final ShapeToken      cornerExtraLarge         = ShapeToken.CornerExtraLarge;
    public static final ColorRole       onSurfaceVariant         = ColorRole.OnSurfaceVariant;
    public static final TypographyToken labelMedium              = TypographyToken.LabelMedium;
    public static final ShapeToken      cornerSmall              = ShapeToken.CornerSmall;
    public static final float           minHeight                = Dimensions.dp(38.0F);
    public static final float           maxHeight                = Dimensions.dp(216.0F);
    public static final TypographyToken titleMedium              = TypographyToken.TitleMedium;
    public static final ColorRole       outline                  = ColorRole.Outline;
    public static final float           hairline                 = Dimensions.dp(1.0F);
    public static final ColorRole       tertiaryContainer        = ColorRole.TertiaryContainer;
    public static final ColorRole       onTertiaryContainer      = ColorRole.OnTertiaryContainer;
    /**
     * tertiaryLabelColor, onTertiaryContainerText and tertiaryIconColor all resolve to
     * ColorRole.OnTertiaryContainer.
     */
    public static final ColorRole       tertiaryLabelColor       = onTertiaryContainer;
    public static final ColorRole       onTertiaryContainerText  = tertiaryLabelColor;
    public static final ColorRole       tertiaryIconColor        = onTertiaryContainerText;
    /**
     * cardLabelColor, labelColor, neutralIconColor and hintColor all resolve to
     * ColorRole.OnSurfaceVariant.
     */
    public static final ColorRole       cardLabelColor           = onSurfaceVariant;
    public static final ColorRole       labelColor               = cardLabelColor;
    public static final ColorRole       neutralIconColor         = labelColor;
    public static final ColorRole       hintColor                = neutralIconColor;
    /**
     * largeSpacing and mediumSpacing both hold 80 dp, despite their different names.
     */
    public static final float           largeSpacing             = Dimensions.dp(80.0F);
    public static final float           mediumHeight             = Dimensions.dp(52.0F);
    public static final float           tallHeight               = Dimensions.dp(114.0F);
    public static final float           mediumSpacing            = Dimensions.dp(80.0F);
    public static final ShapeToken      smallCornerShape         = cornerSmall;
    public static final float           displayHeight            = Dimensions.dp(96.0F);
    /**
     * headingLarge maps to TypographyToken.DisplayLarge, and displayStyle aliases it.
     */
    public static final TypographyToken headingLarge             = TypographyToken.DisplayLarge;
    public static final ColorRole       primaryContainer         = ColorRole.PrimaryContainer;
    public static final ColorRole       onPrimaryContainer       = ColorRole.OnPrimaryContainer;
    /**
     * primaryContainerText, primaryContainerIcon and primaryContainerAccent all resolve to
     * ColorRole.OnPrimaryContainer, not to the container role itself.
     */
    public static final ColorRole       primaryContainerText     = onPrimaryContainer;
    public static final ColorRole       primaryContainerIcon     = primaryContainerText;
    public static final ColorRole       primaryContainerAccent   = primaryContainerIcon;
    /**
     * onSurfaceText, onSurfaceLabel, onSurfaceHint, onSurfaceCaption and onSurfaceNote form a
     * chain that ends at ColorRole.OnSurface.
     */
    public static final ColorRole       onSurfaceText            = onSurface;
    public static final TypographyToken displayStyle             = headingLarge;
    /**
     * backgroundColor is the surfaceContainerHighest role.
     */
    public static final ColorRole       backgroundColor          = surfaceContainerHighest;
    public static final ColorRole       onSurfaceLabel           = onSurfaceText;
    public static final ColorRole       onSurfaceHint            = onSurfaceLabel;
    public static final ColorRole       onSurfaceCaption         = onSurfaceHint;
    public static final ColorRole       onSurfaceNote            = onSurfaceCaption;

    /**
     * Only some fields have getters; the rest are read directly as static fields.
     */
    public final ColorRole getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns ColorRole.OnSurface through the onSurface alias chain.
     */
    public final ColorRole getOnSurfaceCaption() {
        return onSurfaceCaption;
    }

    public final ColorRole getSurfaceContainerHighest() {
        return surfaceContainerHighest;
    }

    public final float getWidthLarge() {
        return widthLarge;
    }

    public final TypographyToken getBodyLarge() {
        return bodyLarge;
    }

    public final ColorRole getOnPrimary() {
        return onPrimary;
    }

    public final float getSpacingSmall() {
        return spacingSmall;
    }

    /**
     * Returns ColorRole.Primary.
     */
    public final ColorRole getPrimaryAccent() {
        return primaryAccent;
    }

    public final float getButtonHeight() {
        return buttonHeight;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final ColorRole getOnSurface() {
        return onSurface;
    }

    public final ColorRole getSurfaceContainerHigh() {
        return surfaceContainerHigh;
    }

    public final ShapeToken getCornerSmall() {
        return cornerSmall;
    }

    public final float getMinHeight() {
        return minHeight;
    }

    public final float getMaxHeight() {
        return maxHeight;
    }

    public final ColorRole getOutline() {
        return outline;
    }

    public final float getHairline() {
        return hairline;
    }

    public final ColorRole getTertiaryContainer() {
        return tertiaryContainer;
    }

    public final ColorRole getOnTertiaryContainerText() {
        return onTertiaryContainerText;
    }

    /**
     * Returns ColorRole.OnSurfaceVariant through the label alias chain.
     */
    public final ColorRole getNeutralIconColor() {
        return neutralIconColor;
    }

    public final float getLargeSpacing() {
        return largeSpacing;
    }

    public final float getMediumHeight() {
        return mediumHeight;
    }

    public final float getMediumSpacing() {
        return mediumSpacing;
    }

    /**
     * Returns ShapeToken.CornerSmall, the same value as getCornerSmall.
     */
    public final ShapeToken getSmallCornerShape() {
        return smallCornerShape;
    }

    public final float getDisplayHeight() {
        return displayHeight;
    }

    public final TypographyToken getHeadingLarge() {
        return headingLarge;
    }

    public final ColorRole getPrimaryContainer() {
        return primaryContainer;
    }

    /**
     * Returns ColorRole.OnPrimaryContainer.
     */
    public final ColorRole getPrimaryContainerIcon() {
        return primaryContainerIcon;
    }
}
