/*
 * Holds one preview description for a snackbar with an action and a close button on a new line,
 * filed under the "Snackbars" group. It is built once and returned by the getter.
 */
package unnamed;

public abstract class SnackbarPreviewProvider {
    public static final PreviewState SNACKBAR_PREVIEW = new PreviewState("io.element.android.libraries.designsystem.theme.components_SnackbarWithActionOnNewLineAndCloseButtonPreview_null_Snackbars_Snackbarwithactionandclosebuttononnewline_0_null", "Snackbars", "Snackbar with action and close button on new line", "", SnackbarActions.INSTANCE.getDefaultAction(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getSnackbarPreview() {
        return SNACKBAR_PREVIEW;
    }
}
