package unnamed;

/**
 * Declares no members, so subclasses share only the type.
 */
public abstract class AbstractMarker {
}
