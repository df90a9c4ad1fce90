/*
 * Holds one PreviewState for the day variant of the placeholder atom preview in "Default Group";
 * it is created when the class loads and returned unchanged by its getter.
 */
package unnamed;

public abstract class PlaceholderAtomPreviews {
    public static final PreviewState PLACEHOLDER_DAY_DEFAULT_GROUP = new PreviewState("io.element.android.libraries.designsystem.atomic.atoms_PlaceholderAtomPreview_null_DefaultGroup_PlaceholderAtomPreview-Day_0_null", "Default Group", "PlaceholderAtomPreview - Day", "", PlaceholderAtomSingletons.INSTANCE.getContent(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getPlaceholderDayDefaultGroup() {
        return PLACEHOLDER_DAY_DEFAULT_GROUP;
    }
}
