/*
 * Builds one PreviewState for the circular progress indicator from the composable's preview
 * content when the class initializes, and getIndicatorPreview returns that same instance on every
 * call.
 */
package unnamed;

public abstract class ProgressIndicatorPreviews {
    public static final PreviewState indicatorPreview = new PreviewState(
            "io.element.android.libraries.designsystem.theme.components_CircularProgressIndicatorPreview_null_ProgressIndicators_CircularProgressIndicatorPreview_0_null",
            "Progress Indicators",
            "CircularProgressIndicatorPreview",
            "",
            ProgressIndicatorComposables.instance.previewContent(),
            null,
            false,
            null, null, null, null, 1952, null
    );

    public static PreviewState getIndicatorPreview() {
        return indicatorPreview;
    }
}
