/*
 * Supplies EntryStore objects through dq7. The single INSTANCE is the provider, and each get call
 * builds a fresh EntryStore rather than reusing one.
 */
package unnamed;

public final class EntryStoreProvider implements dq7 {
    public static final EntryStoreProvider INSTANCE = new EntryStoreProvider();

    public static final EntryStoreProvider getInstance() {
        return INSTANCE;
    }

    public static final EntryStore newInstance() {
        return new EntryStore();
    }

    @Override
    public EntryStore get() {
        return newInstance();
    }
}
