/*
 * Holds one PreviewState for the dropdown menu item preview in the Menus group, built once at
 * class initialization with the default theme.
 */
package unnamed;

public abstract class DropdownMenuItemPreviews {

    public static final PreviewState dropdownMenuItemPreview = new PreviewState(
            "io.element.android.libraries.designsystem.theme.components_DropdownMenuItemPreview_null_Menus_DropdownMenuItemPreview_0_null",
            "Menus",
            "DropdownMenuItemPreview",
            "",
            Themes.INSTANCE.getDefault(),
            null,
            false,
            null,
            null,
            null,
            null,
            1952,
            null
    );

    /**
     * Returns the same shared instance on every call.
     */
    public static final PreviewState getDropdownMenuItemPreview() {
        return dropdownMenuItemPreview;
    }
}
