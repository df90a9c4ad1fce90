/*
 * Combines a list of Condition objects into one condition that holds only when each of them holds
 * for the tested object.
 */
package unnamed;

import java.util.List;

public final class AllPredicate implements Condition {
    public final List predicates;

    public AllPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public boolean test(Object obj) {
        // Stops at the first element whose test fails, so later conditions are not evaluated; an
        // empty list yields true.
        for (Condition condition : (List<Condition>) this.predicates) {
            if (!condition.test(obj)) {
                return false;
            }
        }
        return true;
    }
}
