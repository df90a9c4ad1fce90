/*
 * Immutable pair of a key and an int index; the key passes through Checks.checkNotNull before it
 * is stored.
 */
package unnamed;

public final class IndexedKey {

    public final Key key;
    public final int index;

    public IndexedKey(Key key, int index) {
        Checks.checkNotNull(key);
        this.key = key;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Key getKey() {
        return this.key;
    }
}
