/*
 * Lazily keeps the items of another ItemSequence whose predicate result equals expected, so
 * passing false yields the items the predicate rejects. Each iterator looks one item ahead:
 * hasNext or next runs advance while state is -1, which caches the next match in nextValue. next
 * then hands that item out and resets state to -1, so the following call searches again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteredSequence implements ItemSequence {
    public final ItemSequence source;
    public final boolean expected;
    public final Function1 predicate;

    public FilteredSequence(ItemSequence source, boolean expected, Function1 predicate) {
        this.source = source;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final class FilteredIterator implements Iterator, ProgressionMarker {
            public Object nextValue;
            public final Iterator iterator = source.iterator();
            // -1: not yet computed, 0: exhausted, 1: nextValue holds an item
            public int state = -1;

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            public final void advance() {
                while (iterator.hasNext()) {
                    Object item;
                    item = iterator.next();
                    // The predicate must return a Boolean; a null or other result fails the cast
                    // or the unboxing.
                    if (((Boolean) predicate.invoke(item)).booleanValue() == expected) {
                        nextValue = item;
                        state = 1;
                        return;
                    }
                }
                // State 0 is final: hasNext and next only advance from -1, so the source is not
                // read again.
                state = 0;
            }

            @Override
            public boolean hasNext() {
                if (this.state == -1) {
                    advance();
                }
                return this.state == 1;
            }

            @Override
            public Object next() {
                if (state == -1) {
                    advance();
                }
                if (state != 0) {
                    Object result = nextValue;
                    // Drops the reference so the iterator does not keep the returned item alive.
                    nextValue = null;
                    state = -1;
                    return result;
                }
                Failures.noSuchElement();
                return null;
            }
        }
        return new FilteredIterator();
    }
}
