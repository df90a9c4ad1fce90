/*
 * Lazily flattens a gyi source: each source element passes through mapper and then flattener,
 * which must yield an Iterator, and that iterator's elements come out in order. Elements are
 * pulled only when hasNext or next needs them, source elements that yield an empty iterator are
 * skipped, and remove is unsupported. The static access methods give the nested iterator its three
 * fields.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappedFlatIterable implements gyi {
	public final Function1 flattener;
	public final gyi source;
	public final Function1 mapper;

	public MappedFlatIterable(gyi source, Function1 mapper, Function1 flattener) {
		// A null argument throws NullPointerException here, before any field is set.
		source.getClass();
		mapper.getClass();
		flattener.getClass();
		this.source = source;
		this.mapper = mapper;
		this.flattener = flattener;
	}

	private static final class FlatteningIterator<R> implements Iterator<R>, gea {
		private final Iterator<Object> outerIterator;
		private Iterator<? extends R> innerIterator;
		// 0: not yet computed, 1: next element ready, 2: exhausted
		private int state;
		final MappedFlatIterable this$0;

		public FlatteningIterator(MappedFlatIterable mappedFlatIterable) {
			this.this$0 = mappedFlatIterable;
			this.outerIterator = MappedFlatIterable.access$getSource$p(mappedFlatIterable).iterator();
		}

		/**
		 * Keeps the current inner iterator while it has elements, otherwise pulls source elements
		 * until one yields a non-empty iterator. For inner iterators [], [x], [] it yields only x,
		 * and the third source element is read only when hasNext is asked after x.
		 */
		private final boolean advance() {
			Iterator<? extends R> it = this.innerIterator;
			if (it != null && it.hasNext()) {
				this.state = 1;
				return true;
			}
			while (this.outerIterator.hasNext()) {
				Object next = this.outerIterator.next();
				// The flattener's result is cast, so anything that is not an Iterator throws
				// ClassCastException.
				Iterator<? extends R> nextIterator = (Iterator<? extends R>) MappedFlatIterable.access$getFlattener$p(this.this$0).invoke(MappedFlatIterable.access$getMapper$p(this.this$0).invoke(next));
				if (nextIterator.hasNext()) {
					this.innerIterator = nextIterator;
					this.state = 1;
					return true;
				}
			}
			this.state = 2;
			// Once exhausted, the inner reference is dropped and state 2 makes later calls skip
			// advance.
			this.innerIterator = null;
			return false;
		}

		@Override
		public boolean hasNext() {
			int i = this.state;
			// A cached state answers repeated hasNext calls without pulling from the source again.
			if (i == 1 || i == 2) {
				return i == 1;
			}
			return advance();
		}

		@Override
		public R next() {
			int i = this.state;
			// State 2, or state 0 where advance finds nothing, calls jxm.a and returns null.
			if (i == 2 || (i == 0 && !advance())) {
				jxm.a();
				return null;
			}
			// Resetting to 0 makes the next call check again, since this next() may drain the
			// inner iterator.
			this.state = 0;
			Iterator<? extends R> it = this.innerIterator;
			it.getClass();
			return it.next();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}

	@Override
	public Iterator iterator() {
		return new FlatteningIterator(this);
	}

	public static final Function1 access$getFlattener$p(MappedFlatIterable mappedFlatIterable) {
		return mappedFlatIterable.flattener;
	}

	public static final gyi access$getSource$p(MappedFlatIterable mappedFlatIterable) {
		return mappedFlatIterable.source;
	}

	public static final Function1 access$getMapper$p(MappedFlatIterable mappedFlatIterable) {
		return mappedFlatIterable.mapper;
	}
}
