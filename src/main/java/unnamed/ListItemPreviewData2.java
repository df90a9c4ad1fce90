/*
 * Holds one shared PreviewState for the three-line list item with a trailing checkbox, grouped
 * under "List items" with the default preview style; the getter returns that same instance.
 */
package unnamed;

public abstract class ListItemPreviewData2 {
    public static final PreviewState threeLinesCheckboxItemData = new PreviewState(
            "io.element.android.libraries.designsystem.theme.components_ListItemThreeLinesTrailingCheckBoxPreview_null_Listitems_Listitem(3lines)-TrailingCheckbox_0_null",
            "List items",
            "List item (3 lines) - Trailing Checkbox",
            "",
            PreviewStyles.INSTANCE.defaultStyle(), null, false, null, null,
            null, null, 1952, null);

    public static final PreviewState getThreeLinesCheckboxItemData() {
        return threeLinesCheckboxItemData;
    }
}
