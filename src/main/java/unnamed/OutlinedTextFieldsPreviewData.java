/*
 * Holds one preview description, created when the class loads and returned unchanged by
 * getPreviewData, for OutlinedTextFieldsPreview in the TextFields group with content from
 * PreviewLambdas.
 */
package unnamed;

public abstract class OutlinedTextFieldsPreviewData {
    public static final PreviewState previewData =
        new PreviewState(
            "io.element.android.libraries.designsystem.theme.components_OutlinedTextFieldsPreview_null_TextFields_OutlinedTextFieldsPreview_0_null",
            "TextFields", "OutlinedTextFieldsPreview",
            "", PreviewLambdas.INSTANCE.getContent(), null, false,
            null, null, null, null, 1952, null);

    public static final PreviewState getPreviewData() {
        return previewData;
    }
}
