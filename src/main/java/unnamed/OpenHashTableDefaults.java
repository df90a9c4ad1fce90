/*
 * Holds a shared default OpenHashTable and a static method that builds a new table on every call.
 */
package unnamed;

public abstract class OpenHashTableDefaults {

    public static final OpenHashTable DEFAULT = new OpenHashTable(0);

    public static final OpenHashTable getDEFAULT() {
        return new OpenHashTable(0, 1, null);
    }
}
