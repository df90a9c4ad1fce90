/*
 * Holds an AnimatedState and returns it from the superclass accessor b(), passing null to the
 * superclass constructor.
 */
package unnamed;

public final class AnimationStateHolder extends androidx.compose.animation.g {

    public final AnimatedState state;

    public AnimationStateHolder(AnimatedState state) {
        super(null);
        this.state = state;
    }

    @Override
    public AnimatedState b() {
        return this.state;
    }
}
