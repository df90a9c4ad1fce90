/*
 * Returns original when it has at least newLength slots, nulling slot newLength if longer;
 * otherwise returns a new empty array of the same component type.
 */
package unnamed;

import java.lang.reflect.Array;

public abstract class ObjectArrays {
    public static Object[] resize(Object[] original, int newLength) {
        if (original.length < newLength) {
            return (Object[]) Array.newInstance(original.getClass().getComponentType(), newLength);
        } else if (original.length > newLength) {
            original[newLength] = null;
        }
        return original;
    }
}
