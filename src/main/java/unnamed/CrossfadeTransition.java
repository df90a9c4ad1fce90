/*
 * Subclass of the Compose animation type f that stores an AnimatedState and returns it from b.
 */
package unnamed;

public final class CrossfadeTransition extends androidx.compose.animation.f {
    public final AnimatedState spec;

    public CrossfadeTransition(AnimatedState animatedState) {
        super(null);
        this.spec = animatedState;
    }

    @Override
    public AnimatedState b() {
        return spec;
    }
}
