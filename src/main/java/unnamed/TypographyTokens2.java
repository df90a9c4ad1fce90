/*
 * Defines fourteen text styles once, in the static initializer, and exposes each through a getter.
 * Every style is built by the same constructor call with the same argument positions and trailing
 * integer, so the styles differ only in font size, weight and line height. The font family is
 * fetched again from ColorSchemeDefaults.getDefaultScheme() before each style. The local variables
 * are reused from block to block, so each block must set all three values before its constructor
 * call.
 */
package unnamed;

public final class TypographyTokens2 {
    public static final TypographyTokens2 INSTANCE = new TypographyTokens2();
    public static final TypographyStyle bodyLarge;
    public static final TypographyStyle bodyMedium;
    public static final TypographyStyle displayLarge;
    public static final TypographyStyle displayMedium;
    public static final TypographyStyle displaySmall;
    public static final TypographyStyle headlineLarge;
    public static final TypographyStyle headlineMedium;
    public static final TypographyStyle headlineSmall;
    public static final TypographyStyle labelLarge;
    public static final TypographyStyle labelMedium;
    public static final TypographyStyle labelSmall;
    public static final TypographyStyle titleLarge;
    public static final TypographyStyle titleMedium;
    public static final TypographyStyle titleSmall;

    static {
        // displayLarge: 12sp text on 16sp lines at medium weight, 4sp of line height above the
        // font size.
        AppFontFamily fontFamily = ColorSchemeDefaults.getDefaultScheme();
        // weights is shared by all blocks, and each block picks medium, regular or semiBold from
        // it.
        FontWeightValue.Weights weights = FontWeightValue.WEIGHTS;
        FontWeightValue weight = weights.medium();
        // TextUnits.sp turns each count into the long value the constructor takes for line height
        // and font size.
        long lineHeight = TextUnits.sp(16);
        long fontSize = TextUnits.sp(12);
        displayLarge = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // displayMedium: 14sp text on 18sp lines, regular weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.regular();
        lineHeight = TextUnits.sp(18);
        fontSize = TextUnits.sp(14);
        displayMedium = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // displaySmall: 16sp on 20sp lines, regular weight; headlineSmall and titleLarge use the
        // same pair with other weights.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.regular();
        lineHeight = TextUnits.sp(20);
        fontSize = TextUnits.sp(16);
        displaySmall = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // headlineLarge: 18sp on 22sp lines, regular weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.regular();
        lineHeight = TextUnits.sp(22);
        fontSize = TextUnits.sp(18);
        headlineLarge = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // headlineMedium: the same 14/18 sp pair as displayMedium, but at medium weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.medium();
        lineHeight = TextUnits.sp(18);
        fontSize = TextUnits.sp(14);
        headlineMedium = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // headlineSmall: 16/20 sp at medium weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.medium();
        lineHeight = TextUnits.sp(20);
        fontSize = TextUnits.sp(16);
        headlineSmall = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // titleLarge: 16/20 sp at semi-bold weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.semiBold();
        lineHeight = TextUnits.sp(20);
        fontSize = TextUnits.sp(16);
        titleLarge = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // titleMedium: the largest pair, 26sp text on 36sp lines, medium weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.medium();
        lineHeight = TextUnits.sp(36);
        fontSize = TextUnits.sp(26);
        titleMedium = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // titleSmall: 22sp text on 28sp lines, medium weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.medium();
        lineHeight = TextUnits.sp(28);
        fontSize = TextUnits.sp(22);
        titleSmall = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // labelLarge: 20sp text on 26sp lines, medium weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.medium();
        lineHeight = TextUnits.sp(26);
        fontSize = TextUnits.sp(20);
        labelLarge = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // labelMedium: 12sp text on 14sp lines, regular weight, only 2sp above the font size.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.regular();
        lineHeight = TextUnits.sp(14);
        fontSize = TextUnits.sp(12);
        labelMedium = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // labelSmall: 16sp text on 24sp lines, medium weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.medium();
        lineHeight = TextUnits.sp(24);
        fontSize = TextUnits.sp(16);
        labelSmall = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // bodyLarge: 14sp semi-bold text with a 10sp line height, the only style whose line height
        // is smaller than its font size.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.semiBold();
        lineHeight = TextUnits.sp(10);
        fontSize = TextUnits.sp(14);
        bodyLarge = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
        // bodyMedium: 13sp text on 18sp lines, regular weight.
        fontFamily = ColorSchemeDefaults.getDefaultScheme();
        weight = weights.regular();
        lineHeight = TextUnits.sp(18);
        fontSize = TextUnits.sp(13);
        bodyMedium = new TypographyStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                null, 0, 0, null, 16646105, null);
    }

    /**
     * Each getter returns the static style itself, so every caller shares the same object.
     */
    public final TypographyStyle getBodyLarge() {
        return bodyLarge;
    }

    public final TypographyStyle getBodyMedium() {
        return bodyMedium;
    }

    public final TypographyStyle getDisplayLarge() {
        return displayLarge;
    }

    public final TypographyStyle getDisplayMedium() {
        return displayMedium;
    }

    public final TypographyStyle getDisplaySmall() {
        return displaySmall;
    }

    public final TypographyStyle getHeadlineLarge() {
        return headlineLarge;
    }

    public final TypographyStyle getHeadlineMedium() {
        return headlineMedium;
    }

    public final TypographyStyle getHeadlineSmall() {
        return headlineSmall;
    }

    public final TypographyStyle getLabelLarge() {
        return labelLarge;
    }

    public final TypographyStyle getLabelMedium() {
        return labelMedium;
    }

    public final TypographyStyle getLabelSmall() {
        return labelSmall;
    }

    public final TypographyStyle getTitleLarge() {
        return titleLarge;
    }

    public final TypographyStyle getTitleMedium() {
        return titleMedium;
    }

    public final TypographyStyle getTitleSmall() {
        return titleSmall;
    }
}
