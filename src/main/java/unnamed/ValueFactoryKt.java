/*
 * Wraps an int key in a new LazyItemKey, returned as an Object.
 */
package unnamed;

public abstract class ValueFactoryKt {
    public static final Object createValue(int key) {
        return new LazyItemKey(key);
    }
}
