package unnamed

/** The items EquivalenceCheck.areEquivalent compares; its callers read no member of it. */
interface ComparableItem
