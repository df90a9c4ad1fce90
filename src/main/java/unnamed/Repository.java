/*
 * Declares a single operation that resolves a string key to a DataStream.
 */
package unnamed;

public interface Repository {
    DataStream resolve(String key);
}
