package unnamed;

/**
 * Subtype of Value that adds no members of its own.
 */
public interface SerializedValue extends Value {
}
