/*
 * Builds one PreviewState in the static initializer, with a display name, the "Default Group"
 * block name, a preview name and the default color token, and hands out that same instance on
 * every call.
 */
package unnamed;

public abstract class BadgePreviews {
    public static final PreviewState badgePreview;

    static {
        String displayName = "io.element.android.libraries.designsystem.components_BadgePreview_null_DefaultGroup_BadgePreview-Day_0_null";
        String previewBlockName = "Default Group";
        String previewName = "BadgePreview - Day";
        String descriptor = "";
        ColorTokens color = ColorTokens.INSTANCE;
        int defaultsMask = 1952;
        // The argument values are passed as they stand; getBadgePreview returns this object and
        // does not create a copy.
        badgePreview = new PreviewState(displayName, previewBlockName, previewName, descriptor,
                color.getDefaultColor(), null, false, null, null, null, null, defaultsMask, null);
    }

    public static final PreviewState getBadgePreview() {
        return badgePreview;
    }
}
