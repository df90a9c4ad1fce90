/*
 * Holds one static tcj preview entry for a list item showing an error with an icon, filed under
 * the group "List items". It is built once in the static initializer, and its content comes from
 * ListItemPreviewSingletons. getListItemErrorWithIconPreview returns that same instance every
 * time.
 */
package unnamed;

public abstract class ListItemErrorWithIconPreviewKt {

    public static final tcj listItemErrorWithIconPreview;
    public static final tcj getListItemErrorWithIconPreview() {
        return listItemErrorWithIconPreview;
    }


    static {
        String str = "io.element.android.libraries.designsystem.theme.components_" +
                "ListItemErrorWithIconPreview_null_Listitems_" +
                "Listitem-Error&Icon_0_null";
        listItemErrorWithIconPreview = new tcj(
                str,
                "List items",
                "List item - Error & Icon",
                "",
                ListItemPreviewSingletons.INSTANCE.errorWithIconContent(),
                null,
                false,
                null,
                null,
                null,
                null,
                1952,
                null
        );
    }
}
