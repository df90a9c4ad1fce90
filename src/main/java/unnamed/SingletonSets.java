/*
 * Makes a set of one element by wrapping it in a one-item array for ArraySets.asSet.
 */
package unnamed;

import java.util.Set;

public abstract class SingletonSets {
    public static Set setOf(Object obj) {
        return ArraySets.asSet(new Object[]{obj});
    }
}
