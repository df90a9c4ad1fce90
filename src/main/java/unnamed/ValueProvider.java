package unnamed;

/**
 * A source of values exposing them as {@code String} instances.
 */

public interface ValueProvider {
    /**
     * Returns a {@link String} value.
     */
    String getValue();
}
