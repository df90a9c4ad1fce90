/*
 * Builds one preview entry for the text-field list item in the List items group when the class
 * loads, using the shared preview lambda; getComponent returns that same entry.
 */
package unnamed;

public abstract class TextFieldListItemPreviews {
    public static final PreviewState component = new PreviewState("io.element.android.libraries.designsystem.components.list_TextFieldListItemTextFieldValuePreview_null_Listitems_TextfieldListitem-textfieldvalue_0_null",
            "List items", "Text field List item - textfieldvalue", "", TextFieldListItemPreviewSingletons.INSTANCE.getPreviewLambda(), null, false, null, null, null, null,
            1952, null);

    public static final PreviewState getComponent() {
        return component;
    }
}
