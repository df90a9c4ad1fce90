package unnamed;

/**
 * Creates a {@link SpringSpec2} from an existing spring spec with a new value.
 * The new spring has the same damping ratio and stiffness as {@code spec}.
 */
public abstract class Bundles {
    public static final SpringSpec2 createFrom(SpringSpec2 spec, Object value) {
        // Forces a NullPointerException on a null spec before reading it.
        spec.getClass();
        return AnimationSpecs.spring(spec.getDampingRatio(), spec.getStiffness(), value);
    }
}
