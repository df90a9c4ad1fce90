/*
 * Builds one PreviewState at class load from a fixed identifier, group name, display name and the
 * content held by LogoPreviewSingletons. getPreviewData returns that same instance on every call.
 */
package unnamed;

public abstract class ElementLogoPreviewKt {
    public static final PreviewState previewData = new PreviewState(
            "io.element.android.libraries.designsystem.atomic.atoms_ElementLogoAtomLargeNoBlurShadowPreview_null_DefaultGroup_ElementLogoAtomLargeNoBlurShadowPreview-Day_0_null",
            "Default Group",
            "ElementLogoAtomLargeNoBlurShadowPreview - Day",
            "",
            LogoPreviewSingletons.INSTANCE.getContent(),
            null,
            false,
            null,
            null,
            null,
            null,
            1952,
            null);

    public static final PreviewState getPreviewData() {
        return previewData;
    }
}
