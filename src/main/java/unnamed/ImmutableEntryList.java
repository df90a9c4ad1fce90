/*
 * Presents the key-value pairs held in an nco as a list of immutable Map entries. Pair i is read
 * from a flat array, with its key at position 2i and its value at 2i+1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends mbo {
    public final nco storage;

    public ImmutableEntryList(nco storage) {
        this.storage = storage;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against the pair count before reading. A null key or value throws
        // NullPointerException instead of producing an entry.
        lep.a(i, nco.i(this.storage), "index");
        Object objG = nco.j(this.storage)[i + i];
        Objects.requireNonNull(objG);
        Object objG2 = nco.j(this.storage)[i + i + 1];
        Objects.requireNonNull(objG2);
        return new AbstractMap.SimpleImmutableEntry<>(objG, objG2);
    }

    @Override
    public final int size() {
        return nco.i(this.storage);
    }
}
