package unnamed;

/**
 * Empty abstract class with no members.
 */
public abstract class Placeholder {
}
