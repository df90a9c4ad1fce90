/*
 * Merges the nested classifier names of several declaration scopes into one new HashSet, visiting
 * the scopes in iteration order.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ScopeMerger {

    // Returns null as soon as one scope reports no classifier names
    public static final Set union(Iterable scopeMap) {
        final HashSet mergedScopes = new HashSet();
        final Iterator iterator = scopeMap.iterator();
        while (iterator.hasNext()) {
            DeclarationScope scope = (DeclarationScope) iterator.next();

            final Iterable scopeCollection = (Iterable) scope.getNestedClassifierNames();
            // Names already collected from earlier scopes are dropped in that case. An empty input
            // yields an empty set, not null.
            if (scopeCollection == null) {
                return null;
            } else {
                CollectionOps.addAll(mergedScopes, scopeCollection);
            }
        }
        return mergedScopes;
    }
}
