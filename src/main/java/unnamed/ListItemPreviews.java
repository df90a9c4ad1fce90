/*
 * Holds one preview description for a two-line list item with a trailing checkbox, built once when
 * the class loads.
 */
package unnamed;

public abstract class ListItemPreviews {
    public static final PreviewState twoLinesTrailingCheckbox = new PreviewState(
            "io.element.android.libraries.designsystem.theme.components_ListItemTwoLinesTrailingCheckBoxPreview_null_Listitems_Listitem(2lines)-TrailingCheckbox_0_null",
            "List items",
            "List item (2 lines) - Trailing Checkbox",
            "",
            ListItemPreviewContents.INSTANCE.getTwoLinesTrailingCheckbox(),
            null,
            false,
            null,
            null,
            null,
            null,
            1952,
            null);

    /**
     * Every call returns the same shared instance.
     */
    public static final PreviewState getTwoLinesTrailingCheckbox() {
        return twoLinesTrailingCheckbox;
    }
}
