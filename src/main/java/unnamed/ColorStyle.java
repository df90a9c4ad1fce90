/*
 * Describes the colors, shape, elevation state and active flag of a styled element; only the
 * content color has a default, which comes from ColorUtils.packColor.
 */
package unnamed;

public interface ColorStyle {

    public interface ElevationState {
        float getElevation();
    }

    long getBackgroundColor();
    default long getContentColor() {
        return ColorUtils.packColor(androidx.compose.ui.graphics.f.b);
    }

    Offset getShape();
    ColorStyle.ElevationState getElevationState();

    long getDisabledColor();
    long getHighlightColor();
    boolean isActive();

    float getAlpha();
}
