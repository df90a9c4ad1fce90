/*
 * Singleton two-argument function that casts both arguments to SortKey and returns what
 * SortFunctions.compare gives for them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class SortComparator implements Function2 {
    public static final SortComparator INSTANCE = new SortComparator();

    @Override
    public Object invoke(Object first, Object second) {
        return SortFunctions.compare((SortKey) first, (SortKey) second);
    }
}
