/*
 * List type that is also a SizedCollection and ProgressionMarker. Its factory cuts a range out of
 * a list as a SlicedListView, a view that copies no elements and maps each index by adding its
 * offset.
 */
package unnamed;

import java.util.List;

public interface ListValue extends List, SizedCollection, ProgressionMarker {

    abstract class SlicedListFactory {
        public static ListValue slice(ListValue list, int fromIndex, int toIndex) {
            return new SlicedListView(list, fromIndex, toIndex);
        }
    }

    // A view of the source list from offset (inclusive) to end (exclusive).
    final class SlicedListView extends AbstractListBase implements ListValue {
        public final ListValue source;
        public final int offset;
        public final int end;
        public int size;

        public SlicedListView(ListValue source, int offset, int end) {
            super();
            this.source = source;
            this.offset = offset;
            this.end = end;
            // The range is checked against the source size once, here; later reads check only
            // against the view's own size.
            Preconditions.checkRange(offset, end, source.size());
            this.size = end - offset;
        }

        @Override
        public ListValue subList(int fromIndex, int toIndex) {
            Preconditions.checkRange(fromIndex, toIndex, this.size);
            int start;
            // Nested slices point straight at the original source: with offset 2, subList(1, 3)
            // gives a view of source from 3 to 5, so views never stack.
            return new SlicedListView(this.source, fromIndex + (start = this.offset), start + toIndex);
        }

        @Override
        public Object get(int index) {
            // The index is checked against the view size, so a view cannot read source elements
            // outside its range.
            Preconditions.checkIndex(index, this.size);
            return source.get(this.offset + index);
        }

        @Override
        public int getSize() {
            return this.size;
        }
    }
}
