package unnamed;

/**
 * Declares no members of its own. It only adds a distinct type on top of LocalStorage.
 */
public interface ExtendedMarker extends LocalStorage {
}
