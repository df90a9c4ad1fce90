/*
 * Holds one preview description for the light text-field preview. It is built once at class load
 * with TextFieldsComposables preview content and returned by its getter.
 */
package unnamed;

public abstract class PreviewTags {
    public static final PreviewState textFieldLightPreview = new PreviewState("io.element.android.libraries.designsystem.theme.components_TextFieldLightPreview_null_TextFields_TextFieldLightPreview_0_null",
            "TextFields", "TextFieldLightPreview", "", TextFieldsComposables.INSTANCE.getPreviewContent(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getTextFieldLightPreview() {
        return textFieldLightPreview;
    }
}
