/*
 * Holds one PreviewState built with the default preview theme when the class loads, and
 * getPreviewData returns that same instance on every call.
 */
package unnamed;

public abstract class PreferenceTextLightPreviewHolder {
    public static final PreviewState previewData = new PreviewState("io.element.android.libraries.designsystem.components.preferences_PreferenceTextLightPreview_null_Preferences_PreferenceTextLightPreview_0_null", "Preferences", "PreferenceTextLightPreview", "", PreviewTheme.INSTANCE.getDefaultTheme(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getPreviewData() {
        return previewData;
    }
}
