/*
 * Entry-set view over a MapBuilder. It forwards size, lookup, iteration, clear and single-entry
 * removal to the builder, but rejects adding entries. Bulk removal and retention call the
 * builder's mutability check first, then use the inherited set logic.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class UnmodifiableEntrySet extends AbstractEntrySet {
    public final MapBuilder delegate;

    public UnmodifiableEntrySet(MapBuilder delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * A single add comes through here and always throws, and addAll throws directly, so this view
     * can only shrink the map.
     */
    public boolean addEntryUnsupported(Map.Entry entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean containsEntry(Map.Entry entry) {
        return this.delegate.containsEntry(entry);
    }

    @Override
    public int getSize() {
        return this.delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.delegate.entriesIterator();
    }

    @Override
    public boolean add(Object entry) {
        return addEntryUnsupported((Map.Entry) entry);
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Bulk containment is delegated to the builder's entry check, not done entry by entry here.
     */
    @Override
    public boolean containsAll(Collection collection) {
        return this.delegate.containsAllEntries(collection);
    }

    @Override
    public boolean removeEntry(Map.Entry entry) {
        return this.delegate.removeEntry(entry);
    }

    @Override
    public boolean removeAll(Collection collection) {
        // The mutability check runs before super.removeAll, so if it throws, no entry has been
        // removed yet.
        this.delegate.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        this.delegate.checkIsMutable();
        return super.retainAll(collection);
    }
}
