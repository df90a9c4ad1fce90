/*
 * String key-value storage with put/get pairs for default, secure and cache scopes.
 */
package unnamed;

public interface PreferenceStore {
    void putDefault(String key, String value);

    String getDefault(String key);

    void putSecure(String key, String value);

    String getSecure(String key);

    void putCache(String key, String value);

    String getCache(String key);
}
