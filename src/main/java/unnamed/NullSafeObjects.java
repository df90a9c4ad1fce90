/*
 * Compares two objects for equality, treating two nulls as equal and one null as unequal.
 */
package unnamed;

public abstract class NullSafeObjects extends BaseUtils {
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
