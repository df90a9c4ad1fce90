/*
 * Abstract result keyed by a KClass; subclasses combine it with another result through intersect
 * or merge.
 */
package unnamed;

import kotlin.reflect.KClass;

public abstract class MergeableResult {
    public abstract KClass<?> getKey();

    public abstract MergeableResult intersect(MergeableResult first);

    public abstract MergeableResult merge(MergeableResult second);
}
