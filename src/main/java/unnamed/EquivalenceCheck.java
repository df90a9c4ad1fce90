package unnamed;

/**
 * Checks whether two items are equivalent
 */
public
interface EquivalenceCheck{
    /**
     * Decides whether the two items count as the same for the caller's purposes.
     */
    boolean areEquivalent(ComparableItem first, ComparableItem second);
}
