package unnamed;

/**
 * Player state that also exposes a float fraction.
 */
public interface FractionProvider extends PlayerStateFlow {
    float getFraction();
}
