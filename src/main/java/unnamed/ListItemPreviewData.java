/*
 * Holds one static preview entry for a list item with a primary action and an icon. The entry is
 * built once, when the class loads, and returned by its getter.
 */
package unnamed;

public abstract class ListItemPreviewData {
    public static final PreviewComponent primaryActionWithIcon = new PreviewComponent(
            "io.element.android.libraries.designsystem.theme.components_ListItemPrimaryActionWithIconPreview_null_Listitems_Listitem-Primaryaction&Icon_0_null",
            "List items", "List item - Primary action & Icon", "", ListItemPreviewContent.INSTANCE.primaryActionWithIconContent(),
            null, false, null, null, null, null, 1952, null);

    public static final PreviewComponent getPrimaryActionWithIcon() {
        return primaryActionWithIcon;
    }
}
