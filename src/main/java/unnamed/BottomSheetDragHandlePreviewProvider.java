/*
 * Holds a single preview descriptor for the night variant of the bottom sheet drag handle preview
 * and hands it out through a static getter.
 */
package unnamed;

public abstract class BottomSheetDragHandlePreviewProvider {
    /**
     * Built once when the class loads, so every getPreviewParameter call returns this same
     * instance.
     */
    public static final PreviewState previewParameter = new PreviewState("io.element.android.libraries.designsystem.theme.components_BottomSheetDragHandlePreview_null_DefaultGroup_BottomSheetDragHandlePreview-Night_1_null", "Default Group", "BottomSheetDragHandlePreview - Night", "", PreviewDefaults.Companion.getDefaultMode(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getPreviewParameter() {
        return previewParameter;
    }
}
