/*
 * Builds one tcj at class load from four fixed strings, the content returned by
 * SnackbarPreviewComposables.INSTANCE.getPreviewContent() and further constant arguments.
 * getSnackbarPreviewData returns that same object on every call.
 */
package unnamed;

public abstract class SnackbarPreviewProvider2 {

    public static final tcj snackbarPreviewData = new tcj("io.element.android.libraries.designsystem.theme.components_SnackbarWithActionOnNewLinePreview_null_Snackbars_Snackbarwithactiononnewline_0_null", "Snackbars", "Snackbar with action on new line", "", SnackbarPreviewComposables.INSTANCE.getPreviewContent(), null, false, null, null, null, null, 1952, null);

    public static final tcj getSnackbarPreviewData() {
        return snackbarPreviewData;
    }
}
