/*
 * Holds a single preview description that is built once when the class loads and is handed out
 * unchanged by its getter.
 */
package unnamed;

public abstract class ElementLogoPreviewProvider {

    public static final PreviewState previewData = new PreviewState("io.element.android.libraries.designsystem.atomic.atoms_ElementLogoAtomMediumNoBlurShadowPreview_null_DefaultGroup_ElementLogoAtomMediumNoBlurShadowPreview-Day_0_null",
            "Default Group", "ElementLogoAtomMediumNoBlurShadowPreview - Day", "", PreviewDefaults.INSTANCE.getDefaultAppearance(), null, false, null, null,
            null, null, 1952, null);

    /**
     * Returns the shared instance, so every caller gets the same object.
     */
    public static final PreviewState getPreviewData() {
        return previewData;
    }
}
