/*
 * Holds one PreviewInfo for an inactive search bar in the "Search views" group. It is created once
 * when the class loads, and the getter always returns that same instance.
 */
package unnamed;

public abstract class SearchBarPreviews {
    public static final PreviewInfo searchBarInactivePreview = new PreviewInfo(
            "io.element.android.libraries.designsystem.theme.components_SearchBarInactivePreview_null_Searchviews_SearchBarInactivePreview_0_null",
            "Search views", "SearchBarInactivePreview", "", PreviewLambdas.INSTANCE.getContent(), null, false, null, null, null, null, 1952,
            null);

    public static final PreviewInfo getSearchBarInactivePreview() {
        return searchBarInactivePreview;
    }
}
