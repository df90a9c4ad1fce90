/*
 * Holds a single preview state, built at class load with a fixed ID, the "Default Group" group, a
 * display name and content from RedIndicatorSingletons; the getter returns that same object.
 */
package unnamed;

public abstract class RedIndicatorPreviews {
    public static final PreviewState redIndicatorPreview = new PreviewState("io.element.android.libraries.designsystem.atomic.atoms_RedIndicatorAtomPreview_null_DefaultGroup_RedIndicatorAtomPreview-Day_0_null", "Default Group", "RedIndicatorAtomPreview - Day", "", RedIndicatorSingletons.INSTANCE.getContent(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getRedIndicatorPreview() {
        return redIndicatorPreview;
    }
}
