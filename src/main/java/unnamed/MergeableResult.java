package unnamed;

/**
 * Subtypes combine results sharing a key; intersect narrows and merge widens.
 */
public abstract class MergeableResult {
    public abstract TypeKey getKey();

    public abstract MergeableResult intersect(MergeableResult first);

    public abstract MergeableResult merge(MergeableResult second);
}
