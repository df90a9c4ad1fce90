/*
 * Holds one PreviewState for a dark modal bottom sheet preview in the "Bottom Sheets" group; it is
 * built once when the class loads and returned by the getter.
 */
package unnamed;

public abstract class BottomSheetPreviews {
    public static final PreviewState DEFAULT_VALUE = new PreviewState("io.element.android.libraries.designsystem.theme.components_ModalBottomSheetDarkPreview_null_BottomSheets_ModalBottomSheetDarkPreview_0_null", "Bottom Sheets", "ModalBottomSheetDarkPreview", "", BottomSheetSingletons.INSTANCE.getContent(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
