/*
 * Holds one static PreviewState describing a two-line list item preview with a trailing icon,
 * built with the default theme preview and mostly null or false options.
 */
package unnamed;

public abstract class ListItemPreviews2 {
    public static final PreviewState preview = new PreviewState("io.element.android.libraries.designsystem.theme.components_ListItemTwoLinesTrailingIconPreview_null_Listitems_Listitem(2lines)-TrailingIcon_0_null", "List items", "List item (2 lines) - Trailing Icon", "", ThemePreviews.INSTANCE.getDefault(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getPreview() {
        return preview;
    }
}
