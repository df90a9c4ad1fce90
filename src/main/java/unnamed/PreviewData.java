/*
 * Holds one static preview description built at class load, with its identifier string, group and
 * display name, and returns that same instance from getAsyncFailurePreview.
 */
package unnamed;

public abstract class PreviewData {
    public static final PreviewState asyncFailurePreview = new PreviewState("io.element.android.libraries.designsystem.components.async_AsyncFailurePreview_null_DefaultGroup_AsyncFailurePreview-Day_0_null", "Default Group", "AsyncFailurePreview - Day", "", PreviewDefaults.INSTANCE.getDefault(), null, false, null, null, null, null, 1952, null);


    public static final PreviewState getAsyncFailurePreview() {
        return asyncFailurePreview;
    }
}
