/*
 * Exposes one preview descriptor for the preferences checkbox preview; it is built once when the
 * class loads, and getPreview returns that same instance.
 */
package unnamed;

public abstract class PreferenceCheckboxPreviewProvider {

    public static final PreviewState preview = new PreviewState(
        "io.element.android.libraries." + "designsystem.components." +
        "preferences_PreferenceCheckboxPreview_null_Preferences_" +
        "PreferenceCheckboxPreview_0_null", "Preferences",
        "PreferenceCheckboxPreview", "", ThemeColors3.INSTANCE.getContent(),
        null, false, null, null, null, null, 1952, null);

    public static final PreviewState getPreview() {
        return preview;
    }

}
