/*
 * Holds design tokens as public static finals: dimensions built with DimensionUtils.dp or read
 * from SpacingTokens, opacity floats, and ColorRole, ShapeToken and TypographyToken values. Many
 * color fields copy an earlier field, forming chains that each resolve to one role; for example,
 * every selected label color resolves to OnSecondaryContainer. Values are fixed once the class
 * initializes, and the getters expose a subset through the INSTANCE singleton.
 */
package unnamed;

public final class TextComposerTokens {
  public static final TextComposerTokens INSTANCE = new TextComposerTokens();
  public static final float containerSize = DimensionUtils.dp(32.0f);
  public static final ShapeToken cornerShape = ShapeToken.CornerSmall;
  /**
   * Initializers on these declarations run before the static block, in textual order, so the block
   * can copy onSurfaceColor into disabledColor.
   */
  public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
  /**
   * This and the following fields are blank finals: each is assigned exactly once in the static
   * block, and reading one there before its assignment does not compile, so an alias cannot be
   * moved above its source.
   */
  public static final float disabledOpacity;
  public static final float iconSpacing;
  public static final float trailingIconSpacing;
  public static final ColorRole disabledColor;
  public static final float iconSizeSmall;
  public static final float disabledContainerOpacity;
  public static final float focusIndicatorWidth;
  public static final float largeSpacing;
  public static final float mediumSpacing;
  public static final ColorRole secondaryContainerColor;
  public static final ColorRole surfaceContainerLowColor;
  public static final float smallSpacing;
  public static final ColorRole disabledBorderColor;
  public static final float disabledBorderOpacity;
  public static final ColorRole disabledOutlineColor;
  public static final float disabledOutlineOpacity;
  public static final ColorRole selectedContainerColor;
  public static final float selectedSpacing;
  public static final float selectedMediumSpacing;
  public static final float leadingPadding;
  public static final float trailingPadding;
  public static final float supportingTextPadding;
  public static final ColorRole onSurfaceVariantColor;
  public static final float errorPadding;
  public static final ColorRole outlineColor;
  public static final float outlineWidth;
  public static final float dragOpacity;
  public static final ColorRole secondaryColor;
  public static final TypographyToken labelTextStyle;
  public static final ColorRole onSecondaryContainerColor;
  public static final ColorRole selectedLabelColor;
  public static final ColorRole selectedFocusLabelColor;
  public static final ColorRole selectedHoverLabelColor;
  public static final ColorRole selectedPressedLabelColor;
  public static final ColorRole unselectedLabelColor;
  public static final ColorRole unselectedFocusLabelColor;
  public static final ColorRole unselectedHoverLabelColor;
  public static final ColorRole unselectedPressedLabelColor;
  public static final ColorRole unselectedDraggedLabelColor;
  public static final float iconSize;
  public static final ColorRole disabledIconColor;
  public static final float disabledIconOpacity;
  public static final ColorRole selectedIconColor;
  public static final ColorRole selectedFocusIconColor;
  public static final ColorRole selectedHoverIconColor;
  public static final ColorRole selectedPressedIconColor;
  public static final ColorRole selectedDraggedIconColor;
  public static final ColorRole primaryColor;
  public static final ColorRole primaryFocusColor;
  public static final ColorRole primaryHoverColor;
  public static final ColorRole primaryPressedColor;
  public static final ColorRole primaryDraggedColor;
  public static final ColorRole disabledTrailingIconColor;
  public static final float disabledTrailingIconOpacity;
  public static final ColorRole selectedTrailingIconColor;
  public static final ColorRole selectedFocusTrailingIconColor;
  public static final ColorRole selectedHoverTrailingIconColor;
  public static final ColorRole selectedPressedTrailingIconColor;
  public static final ColorRole selectedDraggedTrailingIconColor;
  public static final ColorRole unselectedTrailingIconColor;
  public static final ColorRole unselectedFocusTrailingIconColor;
  public static final ColorRole unselectedHoverTrailingIconColor;
  public static final ColorRole unselectedPressedTrailingIconColor;
  public static final ColorRole unselectedDraggedTrailingIconColor;

  static {
    // 0.38f is the opacity shared by disabledOpacity, disabledIconOpacity and
    // disabledTrailingIconOpacity.
    disabledOpacity = 0.38f;
    // The SpacingTokens singleton is read once into a local; every spacing-based field below calls
    // one of its four size methods.
    SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
    iconSpacing = spacingTokens.spacingExtraSmall();
    trailingIconSpacing = spacingTokens.spacingMedium();
    // Start of the disabled chain: disabledColor, disabledBorderColor, disabledOutlineColor,
    // disabledIconColor and disabledTrailingIconColor all end up as OnSurface.
    disabledColor = onSurfaceColor;
    iconSizeSmall = spacingTokens.spacingSmall();
    // 0.12f is the lower disabled opacity, reused for the border and the outline.
    disabledContainerOpacity = 0.12f;
    focusIndicatorWidth = spacingTokens.spacingMedium();
    largeSpacing = spacingTokens.spacingLarge();
    mediumSpacing = spacingTokens.spacingMedium();
    secondaryContainerColor = ColorRole.SecondaryContainer;
    surfaceContainerLowColor = ColorRole.SurfaceContainerLow;
    smallSpacing = spacingTokens.spacingSmall();
    disabledBorderColor = disabledColor;
    disabledBorderOpacity = 0.12f;
    disabledOutlineColor = disabledBorderColor;
    disabledOutlineOpacity = 0.12f;
    // Aliases SecondaryContainer through secondaryContainerColor, which is assigned a few lines
    // earlier.
    selectedContainerColor = secondaryContainerColor;
    selectedSpacing = spacingTokens.spacingSmall();
    selectedMediumSpacing = spacingTokens.spacingMedium();
    // The only explicit zero dimension; the other paddings use spacingSmall.
    leadingPadding = DimensionUtils.dp(0.0f);
    trailingPadding = spacingTokens.spacingSmall();
    supportingTextPadding = spacingTokens.spacingSmall();
    onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    errorPadding = spacingTokens.spacingSmall();
    outlineColor = ColorRole.Outline;
    // Fixed sizes: a 1 dp outline here and 18 dp icons below, independent of SpacingTokens.
    outlineWidth = DimensionUtils.dp(1.0f);
    dragOpacity = spacingTokens.spacingSmall();
    secondaryColor = ColorRole.Secondary;
    labelTextStyle = TypographyToken.LabelLarge;
    onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
    // Selected label chain: each of the four selected label colors copies the one before it, so
    // all are OnSecondaryContainer, and changing onSecondaryContainerColor changes them all.
    selectedLabelColor = onSecondaryContainerColor;
    selectedFocusLabelColor = selectedLabelColor;
    selectedHoverLabelColor = selectedFocusLabelColor;
    selectedPressedLabelColor = selectedHoverLabelColor;
    // Unselected label chain: five fields, all equal to OnSurfaceVariant, later extended by the
    // unselected trailing icon colors.
    unselectedLabelColor = onSurfaceVariantColor;
    unselectedFocusLabelColor = unselectedLabelColor;
    unselectedHoverLabelColor = unselectedFocusLabelColor;
    unselectedPressedLabelColor = unselectedHoverLabelColor;
    unselectedDraggedLabelColor = unselectedPressedLabelColor;
    iconSize = DimensionUtils.dp(18.0f);
    // Continues the disabled chain, so disabled icons use OnSurface at opacity 0.38f rather than
    // the 0.12f of outlines.
    disabledIconColor = disabledOutlineColor;
    disabledIconOpacity = 0.38f;
    // Selected icon colors extend the selected label chain, so they too resolve to
    // OnSecondaryContainer.
    selectedIconColor = selectedPressedLabelColor;
    selectedFocusIconColor = selectedIconColor;
    selectedHoverIconColor = selectedFocusIconColor;
    selectedPressedIconColor = selectedHoverIconColor;
    selectedDraggedIconColor = selectedPressedIconColor;
    // Primary chain: the focus, hover, pressed and dragged colors all equal ColorRole.Primary.
    primaryColor = ColorRole.Primary;
    primaryFocusColor = primaryColor;
    primaryHoverColor = primaryFocusColor;
    primaryPressedColor = primaryHoverColor;
    primaryDraggedColor = primaryPressedColor;
    disabledTrailingIconColor = disabledIconColor;
    disabledTrailingIconOpacity = 0.38f;
    // Selected trailing icon colors extend the icon chain and end at OnSecondaryContainer.
    selectedTrailingIconColor = selectedDraggedIconColor;
    selectedFocusTrailingIconColor = selectedTrailingIconColor;
    selectedHoverTrailingIconColor = selectedFocusTrailingIconColor;
    selectedPressedTrailingIconColor = selectedHoverTrailingIconColor;
    selectedDraggedTrailingIconColor = selectedPressedTrailingIconColor;
    // Unselected trailing icon colors extend the label chain and resolve to OnSurfaceVariant.
    unselectedTrailingIconColor = unselectedDraggedLabelColor;
    unselectedFocusTrailingIconColor = unselectedTrailingIconColor;
    unselectedHoverTrailingIconColor = unselectedFocusTrailingIconColor;
    unselectedPressedTrailingIconColor = unselectedHoverTrailingIconColor;
    unselectedDraggedTrailingIconColor = unselectedPressedTrailingIconColor;
  }

  /**
   * The getters return the static values through INSTANCE; only some fields have one, and the
   * fields themselves are public.
   */
  public final float getContainerSize() {
    return containerSize;
  }

  public final ShapeToken getCornerShape() {
    return cornerShape;
  }

  public final ColorRole getOnSurfaceColor() {
    return onSurfaceColor;
  }

  public final float getDisabledOpacity() {
    return disabledOpacity;
  }

  /**
   * Returns OnSurface, traced through disabledOutlineColor, disabledBorderColor, disabledColor and
   * onSurfaceColor.
   */
  public final ColorRole getDisabledIconColor() {
    return disabledIconColor;
  }

  public final float getDisabledIconOpacity() {
    return disabledIconOpacity;
  }

  public final float getIconSpacing() {
    return iconSpacing;
  }

  public final float getSmallSpacing() {
    return smallSpacing;
  }

  public final ColorRole getDisabledBorderColor() {
    return disabledBorderColor;
  }

  public final float getDisabledBorderOpacity() {
    return disabledBorderOpacity;
  }

  public final ColorRole getDisabledOutlineColor() {
    return disabledOutlineColor;
  }

  public final float getDisabledOutlineOpacity() {
    return disabledOutlineOpacity;
  }

  public final ColorRole getSelectedContainerColor() {
    return selectedContainerColor;
  }

  public final float getSelectedSpacing() {
    return selectedSpacing;
  }

  public final float getSelectedMediumSpacing() {
    return selectedMediumSpacing;
  }

  public final float getLeadingPadding() {
    return leadingPadding;
  }

  public final float getTrailingPadding() {
    return trailingPadding;
  }

  public final ColorRole getOutlineColor() {
    return outlineColor;
  }

  public final float getOutlineWidth() {
    return outlineWidth;
  }

  public final float getIconSize() {
    return iconSize;
  }

  public final TypographyToken getLabelTextStyle() {
    return labelTextStyle;
  }

  /**
   * Returns OnSecondaryContainer through the selected label chain.
   */
  public final ColorRole getSelectedHoverLabelColor() {
    return selectedHoverLabelColor;
  }

  /**
   * Returns OnSecondaryContainer: selectedPressedIconColor traces back through selectedIconColor
   * to selectedPressedLabelColor.
   */
  public final ColorRole getSelectedPressedIconColor() {
    return selectedPressedIconColor;
  }

  /**
   * Returns OnSurfaceVariant through the unselected label chain.
   */
  public final ColorRole getUnselectedPressedLabelColor() {
    return unselectedPressedLabelColor;
  }

  /**
   * Returns ColorRole.Primary through the primary chain.
   */
  public final ColorRole getPrimaryPressedColor() {
    return primaryPressedColor;
  }
}
