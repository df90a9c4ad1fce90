/*
 * One-argument predicate that returns true when the captured collection contains the element.
 * minusAll uses it to drop every such element.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class RemoveAllPredicate extends Lambda implements Function1 {
    public final Collection collection;

    public RemoveAllPredicate(Collection collection) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.collection = collection;
    }

    @Override
    public final Boolean invoke(Object t) {
        return Boolean.valueOf(this.collection.contains(t));
    }
}
