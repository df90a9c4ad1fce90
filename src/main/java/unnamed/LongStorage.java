/*
 * Stores long values by string key; reads take a caller-supplied default value.
 */
package unnamed;

public interface LongStorage {
    long getLong(String key, long defaultValue);

    void putLong(String key, long value);
}
