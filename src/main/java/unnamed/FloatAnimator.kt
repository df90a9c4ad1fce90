/*
 * Runs a fling as a decay animation, scrolling each frame by the change in offset and returning
 * the velocity left when it stops. setSource can swap the decay spec between flings, and the
 * motion duration scale is applied as the coroutine context for the whole fling.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.DefaultScrollMotionDurationScale
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.Density
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.withContext

internal class FloatAnimator(
    private var valueAnimation: DecayAnimationSpec<Float>,
    private val animationSpec: MotionDurationScale = DefaultScrollMotionDurationScale
) : FlingBehavior {

    /**
     * Counts the frames of the latest fling and is reset when each fling starts.
     */
    var frameCount: Int = 0

    override suspend fun ScrollScope.performFling(velocity: Float): Float {
        frameCount = 0
        return withContext(animationSpec) {
            // A fling of at most 1 unit per second is not animated, and its whole velocity is
            // returned unused.
            if (abs(velocity) > 1f) {
                var velocityLeft = velocity
                var lastVelocity = 0f
                val offset = AnimationState(0f, velocity)
                try {
                    offset.animateDecay(valueAnimation) {
                        // value is the total offset so far, so subtracting the previous total
                        // gives this frame's step; totals 0, 12, 20 give steps 12 and 8.
                        val delta = value - lastVelocity
                        val consumed = scrollBy(delta)
                        lastVelocity = value
                        velocityLeft = this.velocity
                        // A gap over half a unit means scrolling hit a limit, e.g. delta 10 with 4
                        // consumed, so the decay stops there.
                        if (abs(delta - consumed) > 0.5f) {
                            cancelAnimation()
                        }
                        frameCount++
                    }
                } catch (e: CancellationException) {
                    // keep the velocity reached when the animation stopped
                    velocityLeft = offset.velocity
                }
                velocityLeft
            } else velocity
        }
    }

    /**
     * Only later flings use the new spline decay.
     */
    fun setSource(density: Density) {
        valueAnimation = splineBasedDecay(density)
    }
}
