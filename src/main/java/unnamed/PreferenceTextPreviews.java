/*
 * Keeps a single PreviewState, built once in the static initializer from fixed strings and
 * PreviewTheme.INSTANCE.getColors(); the getter returns that same object every time.
 */
package unnamed;

public abstract class PreferenceTextPreviews {
   public static final PreviewState PREFERENCE_TEXT_DARK_PREVIEW;

   public static final PreviewState getPREFERENCE_TEXT_DARK_PREVIEW() {
      return PREFERENCE_TEXT_DARK_PREVIEW;
   }

   static {
      PREFERENCE_TEXT_DARK_PREVIEW = new PreviewState("io.element.android.libraries.designsystem.components.preferences_PreferenceTextDarkPreview_null_Preferences_PreferenceTextDarkPreview_0_null", "Preferences", "PreferenceTextDarkPreview", "", PreviewTheme.INSTANCE.getColors(), null, false, null, null, null, null, 1952, null);
   }
}
