/*
 * Holds a single preview entry, named "HeaderFooterPagePreview - Day" in "Default Group". It is
 * built once at class load from fixed strings and the preview lambda from
 * HeaderFooterPageSingletons.
 */
package unnamed;

public abstract class HeaderFooterPagePreviews {

    public static final PreviewState headerFooterPreviewData = new PreviewState(
            "io.element.android.libraries.designsystem.atomic.pages_HeaderFooterPagePreview_null_DefaultGroup_HeaderFooterPagePreview-Day_0_null",
            "Default Group",
            "HeaderFooterPagePreview - Day",
            "",
            HeaderFooterPageSingletons.INSTANCE.getPreviewLambda(),
            null,
            false,
            null,
            null,
            null,
            null,
            1952,
            null);

    public static final PreviewState getHeaderFooterPreviewData() {
        return headerFooterPreviewData;
    }
}
