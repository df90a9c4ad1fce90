/*
 * Holds one PreviewState built at class load from fixed identifier, group and display-name strings
 * plus preview content from MembersCountPreviewSingletons; the getter returns that same instance.
 */
package unnamed;

public abstract class RoomPreviewMembersCountPreviews {
    public static final PreviewState previewData = new PreviewState("io.element.android.libraries.designsystem.atomic.molecules_RoomPreviewMembersCountMoleculePreview_null_DefaultGroup_RoomPreviewMembersCountMoleculePreview-Night_1_null", "Default Group", "RoomPreviewMembersCountMoleculePreview - Night", "", MembersCountPreviewSingletons.INSTANCE.getPreview(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getPreviewData() {
        return previewData;
    }
}
