/*
 * An Android Animation that, on each transformation step and after the base implementation, calls
 * screen.F with the interpolated time and with true whenever the screen is not resumed.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Objects;

public final class ScreenTransitionAnimation extends Animation {

    public final com.swmansion.rnscreens.f screen;

    public ScreenTransitionAnimation(com.swmansion.rnscreens.f screen) {
        Objects.requireNonNull(screen, "screen");
        this.screen = screen;
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // A null Transformation throws NullPointerException before super runs.
        Objects.requireNonNull(t, "t");
        super.applyTransformation(interpolatedTime, t);
        // isResumed is read on every frame, so a lifecycle change during the animation changes the
        // flag for the frames after it.
        this.screen.F(interpolatedTime, !this.screen.isResumed());
    }
}
