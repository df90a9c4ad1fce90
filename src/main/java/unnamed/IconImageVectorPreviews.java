/*
 * Holds one preview entry, built once when the class loads, that pairs the group "Icons" and the
 * name "IconImageVectorPreview" with the content from IconPreviewSingletons; getPreviewConfig
 * returns that same instance.
 */
package unnamed;

public abstract class IconImageVectorPreviews {
    public static final ShowkaseBrowserComponent previewConfig = new ShowkaseBrowserComponent("io.element.android.libraries.designsystem.theme.components_IconImageVectorPreview_null_Icons_IconImageVectorPreview_0_null", "Icons", "IconImageVectorPreview", "", IconPreviewSingletons.INSTANCE.getPreviewContent(), null, false, null, null, null, null, 1952, null);

    public static final ShowkaseBrowserComponent getPreviewConfig() {
        return previewConfig;
    }
}
