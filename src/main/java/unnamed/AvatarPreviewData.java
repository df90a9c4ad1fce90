/*
 * Holds one preview entry for the composite avatar in the "Avatars" group, built once when the
 * class loads; the getter always returns that same instance.
 */
package unnamed;

public abstract class AvatarPreviewData {
    public static final PreviewEntry compositeAvatarPreview = new PreviewEntry("io.element.android.libraries.designsystem.components.avatar_CompositeAvatarPreview_null_Avatars_CompositeAvatarPreview_0_null", "Avatars", "CompositeAvatarPreview", "", PreviewDefaults.INSTANCE.get(), null, false, null, null, null, null, 1952, null);

    public static final PreviewEntry getCompositeAvatarPreview() {
        return compositeAvatarPreview;
    }
}
