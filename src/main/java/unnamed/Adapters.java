/*
 * Builds SetAdapter instances from a Set: createBuilder seeds a SetAdapter builder with two
 * shared, stateless adapter singletons and the set's elements, and create builds that result at
 * once. Both adapters cast the incoming value to EntryWriter.Entry before passing it to the
 * writer.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class Adapters {

    public static SetAdapter.Builder createBuilder(Set $this$createBuilder) {
        return SetAdapter.builder(getEntryAdapter()).iteratorAdapter((getIteratorAdapter())).elements($this$createBuilder);
    }

    public static SetAdapter create(Set $this$create) {
        return createBuilder($this$create).build();
    }

    public static SetAdapter.IteratorAdapter getIteratorAdapter() {
        return ITERATOR_ADAPTER;
    }

    public static SetAdapter.EntryAdapter getEntryAdapter() {
        return ENTRY_ADAPTER;
    }

    /**
     * Stores one keyed entry through writer.put; a value that is not an EntryWriter.Entry fails
     * the cast with ClassCastException.
     */
    public static final SetAdapter.EntryAdapter ENTRY_ADAPTER = new SetAdapter.EntryAdapter() {
        @Override // SetAdapter.EntryAdapter
        public void write(EntryWriter writer, Object key, Object value) {
            writeEntry(writer, key, (EntryWriter.Entry) value);
        }

        public void writeEntry(EntryWriter writer, Object key, EntryWriter.Entry entry) {
            writer.put(key, entry);
        }
    };
    /**
     * Bulk counterpart of ENTRY_ADAPTER: it hands the whole iterator and one entry to
     * writer.putAll, with the same cast rule on value.
     */
    public static final SetAdapter.IteratorAdapter ITERATOR_ADAPTER = new SetAdapter.IteratorAdapter() {
        @Override // SetAdapter.IteratorAdapter
        public void write(EntryWriter writer, Iterator iterator, Object value) {
            writeEntries(writer, iterator, (EntryWriter.Entry) value);
        }

        public void writeEntries(EntryWriter writer, Iterator iterator, EntryWriter.Entry entry) {
            writer.putAll(iterator, entry);
        }
    };
}
