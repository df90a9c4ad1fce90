/*
 * Declares one static PreviewState for the large outlined button preview, listed under the Buttons
 * group, with its config taken from PreviewDefaults.
 */
package unnamed;

public abstract class OutlinedButtonPreviews {
    public static final PreviewState outlinedButtonLargePreview = new PreviewState("io.element.android.libraries.designsystem.theme.components_OutlinedButtonLargePreview_null_Buttons_OutlinedButtonLargePreview_0_null", "Buttons", "OutlinedButtonLargePreview", "", PreviewDefaults.INSTANCE.config(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getOutlinedButtonLargePreview() {
        return outlinedButtonLargePreview;
    }
}
