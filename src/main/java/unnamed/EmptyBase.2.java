package unnamed;

/**
 * Has no members of its own.
 */
public abstract class EmptyBase {
}
