/*
 * Holds one preview state for list supporting text without padding, grouped under "List sections"
 * and using the default preview theme.
 */
package unnamed;

public abstract class ListSupportingTextPreviewsKt {
    public static final PreviewState listSupportingTextNoPadding = new PreviewState("io.element.android.libraries.designsystem.theme.components_ListSupportingTextNoPaddingPreview_null_Listsections_Listsupportingtext-nopadding_0_null", "List sections", "List supporting text - no padding", "", PreviewThemes.INSTANCE.getDefaultTheme(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getListSupportingTextNoPadding() {
        return listSupportingTextNoPadding;
    }
}
