/*
 * Holds a single preview entry, "MultipleSelectionDialogContentPreview" in the "Dialogs" group. It
 * is built once at class load from fixed strings and the preview lambda from
 * MultipleSelectionDialogSingletons.
 */
package unnamed;

public abstract class MultipleSelectionPreviews {

    public static final PreviewState previewData = new PreviewState(
            "io.element.android.libraries.designsystem.components.dialogs_MultipleSelectionDialogContentPreview_null_Dialogs_MultipleSelectionDialogContentPreview_0_null",
            "Dialogs",
            "MultipleSelectionDialogContentPreview",
            "",
            MultipleSelectionDialogSingletons.INSTANCE.getPreviewLambda(),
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
