/*
 * Holds one preview descriptor for the medium low-padding filled button in the Buttons group,
 * built once when the class loads and exposed through a static getter.
 */
package unnamed;

public abstract class FilledButtonPreviews {
    public static final PreviewState filledButtonMediumLowPaddingPreview = new PreviewState("io.element.android.libraries.designsystem.theme.components_FilledButtonMediumLowPaddingPreview_null_Buttons_FilledButtonMediumLowPaddingPreview_0_null", "Buttons", "FilledButtonMediumLowPaddingPreview", "", FilledButtonSingletons.INSTANCE.getPreviewContent(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getFilledButtonMediumLowPaddingPreview() {
        return filledButtonMediumLowPaddingPreview;
    }
}
