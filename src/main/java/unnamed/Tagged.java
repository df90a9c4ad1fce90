package unnamed;

/**
 * Marker interface with no members; it only labels implementing types.
 */
public interface Tagged {
}
