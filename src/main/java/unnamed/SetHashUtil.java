/*
 * Sums the hash codes of a set's elements, counting null as 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class SetHashUtil {
    public static int hashSet(Set set) {
        Iterator it = set.iterator();
        int iHashCode = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // The int sum may overflow and wraps around; for example {"a", null} gives 97 + 0 =
            // 97.
            iHashCode += next != null ? next.hashCode() : 0;
        }
        return iHashCode;
    }
}
