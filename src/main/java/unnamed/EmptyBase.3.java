package unnamed;

/**
 * Declares no members; it is only a common supertype.
 */
public abstract class EmptyBase {
}
