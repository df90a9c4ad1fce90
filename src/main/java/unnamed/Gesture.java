/*
 * Default gesture: reports disabled and draws a straight line to (progress, 0), ignoring both x
 * bounds.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

public class Gesture {
    public boolean isEnabled() {
        return false;
    }

    public void applyTo(float progress, float startX, float endX, PathBuilder target) {
        target.lineTo(progress, 0.0f);
    }
}
