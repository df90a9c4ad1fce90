/*
 * Maps int keys to values using chains: each slot of table holds a linked Entry chain, and put
 * adds new entries at the head. The slot is the key with its sign bit cleared, modulo the table
 * length. When count has reached threshold before inserting a new key, rehash grows the table.
 */
package unnamed;

public class SimpleHashtable {
    public transient Entry[] table;
    public transient int count;
    /**
     * Capacity times loadFactor, truncated toward zero.
     */
    public int threshold;
    public final float loadFactor;

    public SimpleHashtable() {
        this(20, 0.75F);
    }

    /**
     * Example: capacity 20 and load 0.75 give a threshold of 15. A capacity of 0 becomes 1, so the
     * modulo in get and put never divides by zero.
     */
    public SimpleHashtable(int capacity, float loadFactor) {
        if (capacity < 0) {
            ErrorHelper.fail("Illegal Capacity: ", capacity);
            throw null;
        } else if (loadFactor <= 0.0F) {
            throw new IllegalArgumentException("Illegal Load: " + loadFactor);
        } else {
            if (capacity == 0) {
                capacity = 1;
            }

            this.loadFactor = loadFactor;
            this.table = (SimpleHashtable.Entry[]) (new SimpleHashtable.Entry[capacity]);
            this.threshold = (int) ((float) capacity * loadFactor);
        }
    }

    public Object get(int key) {
        // Clearing the sign bit keeps the slot index non-negative for negative keys, while entries
        // still compare against the full key.
        int hash = key & Integer.MAX_VALUE;
        Entry[] tab = this.table;
        Entry e = tab[hash % tab.length];
        for (; e != null; e = e.next) {
            if (e.hash == key) {
                return e.value;
            }
        }

        return null;
    }

    public Object put(int key, Object value) {
        Entry[] tab = this.table;
        int hash = key & Integer.MAX_VALUE;

        int index = hash % tab.length;
        for (Entry e = tab[index]; e != null; e = e.next) {
            if (e.hash == key) {
                Object old = e.value;
                e.value = value;
                return old;
            }
        }

        // Growth happens only when a new key is inserted, never on a replacement, and the slot is
        // then recomputed for the new length.
        if (this.count >= this.threshold) {
            this.rehash();

            tab = this.table;
            index = hash % tab.length;
        }

        tab[index] = new SimpleHashtable.Entry(key, value, tab[index]);
        ++this.count;
        return null;
    }

    public void rehash() {
        Entry[] oldTable = this.table;
        int oldCapacity = oldTable.length;

        // Example: 20 slots become 41, and a load of 0.75 sets the threshold to 30.
        int newCapacity = (oldCapacity << 1) + 1;
        Entry[] newTable = (SimpleHashtable.Entry[]) (new SimpleHashtable.Entry[newCapacity]);
        this.threshold = (int) ((float) newCapacity * this.loadFactor);
        this.table = newTable;

        for (int i = oldCapacity; i-- > 0; ) {
            Entry next;
            // The same entry objects are relinked at the head of their new chains, so the order
            // within a chain can reverse.
            for (Entry old = oldTable[i]; old != null; old = next) {
                next = old.next;
                int index = (old.hash & Integer.MAX_VALUE) % newCapacity;
                old.next = newTable[index];
                newTable[index] = old;
            }
        }
    }

    public static class Entry {
        public final int hash;
        public Object value;
        public Entry next;

        public Entry(int hash, Object value, Entry next) {
            this.hash = hash;
            this.value = value;
            this.next = next;
        }
    }
}
