/*
 * Supplies default layout and color values for alert dialog content. These are a 24 dp padding
 * reused in several inset variants, a 12 dp rounded corner shape, and fixed bottom paddings for
 * actions, title and text. Paddings and the shape are built once at class initialisation. Colors
 * are read from the color scheme obtained through the composer each time a getter runs, with
 * optional trace events around the lookup.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;

public final class DialogContentDefaults {

    public static final DialogContentDefaults INSTANCE = new DialogContentDefaults();

    public static final float dialogPadding = Dimensions.dp((float) 24);
    public static final RoundedShape dialogCornerShape = RoundedShapes.withRadius(Dimensions.dp((float) 12));
    public static final InsetValues contentPaddingAll = PaddingKt.a(dialogPadding);
    /**
     * The trailing 2 and null follow Kotlin's default-argument convention. Bit 2 marks the second
     * argument as defaulted, so only dialogPadding is supplied explicitly; in the vertical
     * variant, mask 1 defaults the first argument instead.
     */
    public static final InsetValues contentPaddingHorizontal = PaddingKt.c(dialogPadding, 0.0F, 2, null);
    public static final InsetValues contentPaddingVertical = PaddingKt.c(0.0F, dialogPadding, 1, null);
    /**
     * Mask 7 defaults the first three arguments, so only the fourth, 16 dp, is set. titlePadding
     * and textPadding follow the same pattern with 8 dp and 16 dp.
     */
    public static final InsetValues actionsPadding = PaddingKt.e(0.0F, 0.0F, 0.0F, Dimensions.dp((float) 16), 7, null);
    public static final InsetValues titlePadding = PaddingKt.e(0.0F, 0.0F, 0.0F, Dimensions.dp((float) 8), 7, null);
    public static final InsetValues textPadding = PaddingKt.e(0.0F, 0.0F, 0.0F, Dimensions.dp((float) 16), 7, null);


    public final InsetValues getContentPaddingAll() {
        return contentPaddingAll;
    }

    public final InsetValues getHorizontalPadding() {
        return contentPaddingHorizontal;
    }


    public final InsetValues getVerticalPadding() {
        return contentPaddingVertical;
    }


    public final InsetValues getActionsPadding() {
        return actionsPadding;
    }


    public final InsetValues getTitlePadding() {
        return titlePadding;
    }


    public final InsetValues getTextPadding() {
        return textPadding;
    }


    public final RoundedShape getDialogCornerShape() {
        return dialogCornerShape;
    }


    public final long getContainerColor(ComposerHandle composer, int i) {
        // The start event is emitted only while a trace is in progress. The key and label identify
        // this getter in trace output, and i is forwarded as its change flags.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2143591818, i, -1, "io.element.android.libraries.designsystem.theme.components.DialogContentDefaults.<get-containerColor> (AlertDialogContent.kt:415)");
        }
        // Reads the container color from the scheme obtained through the composer instead of
        // caching it in a static field.
        long C = MaterialThemeProvider.colors(ColorSchemeProvider.INSTANCE, composer, ColorSchemeProvider.STABILITY).getContainerColor();
        // The end event is guarded by the same check, so start and end events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return C;
    }


    public final long getTextContentColor(ComposerHandle composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1942405718, i, -1, "io.element.android.libraries.designsystem.theme.components.DialogContentDefaults.<get-textContentColor> (AlertDialogContent.kt:420)");
        }
        // Body text uses the scheme's secondary text color.
        long u = MaterialThemeProvider.colors(ColorSchemeProvider.INSTANCE, composer, ColorSchemeProvider.STABILITY).getSecondaryTextColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return u;
    }



    public final long getTitleContentColor(ComposerHandle composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-521036254, i, -1, "io.element.android.libraries.designsystem.theme.components.DialogContentDefaults.<get-titleContentColor> (AlertDialogContent.kt:425)");
        }
        // The title and icon getters both return the primary text color; only their trace keys
        // differ.
        long v = MaterialThemeProvider.colors(ColorSchemeProvider.INSTANCE, composer, ColorSchemeProvider.STABILITY).getPrimaryTextColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return v;
    }


    public final long getIconContentColor(ComposerHandle composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(69859114, i, -1, "io.element.android.libraries.designsystem.theme.components.DialogContentDefaults.<get-iconContentColor> (AlertDialogContent.kt:430)");
        }
        long v = MaterialThemeProvider.colors(ColorSchemeProvider.INSTANCE, composer, ColorSchemeProvider.STABILITY).getPrimaryTextColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return v;
    }
}
