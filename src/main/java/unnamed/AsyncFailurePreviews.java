/*
 * Holds one shared PreviewState for the night variant of the async failure preview in the default
 * group, returned by getPREVIEW.
 */
package unnamed;

public abstract class AsyncFailurePreviews {
    public static final PreviewState PREVIEW = new PreviewState("io.element.android.libraries.designsystem.components.async_AsyncFailurePreview_null_DefaultGroup_AsyncFailurePreview-Night_1_null", "Default Group", "AsyncFailurePreview - Night", "", PreviewGroups.COMPANION.getDefaultGroup(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getPREVIEW() {
        return PREVIEW;
    }
}
