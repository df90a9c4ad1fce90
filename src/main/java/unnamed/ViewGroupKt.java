/*
 * Presents a ViewGroup's children as lazy sequences: childrenSequence iterates direct children by
 * index, and descendantsSequence flattens deeper levels through ViewChildrenMapper. Each
 * iterator() call starts a new pass over the live group, so views added or removed during
 * iteration change what it sees.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableIterator;
import kotlin.sequences.Sequence;

public abstract class ViewGroupKt {
    public static final Sequence childrenSequence(ViewGroup viewGroup) {
        return new Sequence() {
            @Override
            public Iterator iterator() {
                return ViewGroupKt.childIterator(viewGroup);
            }
        };
    }

    public static final Sequence descendantsSequence(ViewGroup $this$descendantsSequence) {
        return new Sequence() {
            @Override
            public Iterator iterator() {
                return new FlatteningIterator(ViewGroupKt.childrenSequence($this$descendantsSequence).iterator(), ViewChildrenMapper.INSTANCE);
            }
        };
    }

    public static final Iterator childIterator(ViewGroup $this$childIterator) {
        final class ChildIterator implements Iterator, KMutableIterator {
            public int index;

            @Override
            public View next() {
                // getChildAt returns null past the end, which becomes IndexOutOfBoundsException;
                // index is advanced even then.
                View childAt = $this$childIterator.getChildAt(index++);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
            }

            @Override
            public boolean hasNext() {
                return index < $this$childIterator.getChildCount();
            }

            @Override
            public void remove() {
                // Steps index back first, so after next() returned child 2 (index 3), removal sets
                // index to 2, where child 3 now sits.
                $this$childIterator.removeViewAt(--index);
            }
        }
        return new ChildIterator();
    }
}
