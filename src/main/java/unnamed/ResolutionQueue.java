/*
 * Resolves lists of pending elements batch by batch and reports each finished batch to a callback.
 * enqueue appends a batch and starts drain unless a drain is already waiting. drain resolves each
 * element either at once from its own data or through the dispatcher, and collects results by
 * index in an array. A per-batch remaining counter and dispatching flag, shared with the
 * callbacks, decide whether drain itself or the last late callback emits the batch and continues
 * draining.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResolutionQueue {
	public final ElementRequestDispatcher dispatcher;
	public final ResolutionCallback listener;
	public final BatchDeque pending;
	/**
	 * Stays true while a batch waits on asynchronous results, so enqueue only appends and the last
	 * callback resumes draining.
	 */
	public boolean isDraining;
	public boolean isCancelled;

	public ResolutionQueue(ElementRequestDispatcher requestDispatcher, ResolutionCallback callback) {
		this.dispatcher = requestDispatcher;
		this.listener = callback;
		this.pending = new BatchDeque();
	}

	public static Unit resolveWithResult(int index, PendingElement element, ResolvedElement[] results, ResolutionQueue queue, List elements, IntHolder remaining, BooleanHolder dispatching, ResolutionResult result) {
		// The element's data is copied with the dispatcher's result put in place, then stored in
		// the element's slot.
		resolveSlot(results, queue, elements, remaining, dispatching, index,
				ElementData.copyWithDefaults(element.getData(), null, null, null, null, null, null, null, result, null, null, null, null, null, null,
				16255, null));
		return Unit.INSTANCE;
	}

	// Removes the finished batch and hands its resolved elements to the listener.
	public static final void emitResults(ResolutionQueue queue, ResolvedElement[] results) {
		queue.pending.removeFirst();
		ResolutionCallback callback = queue.listener;
		ArrayList list = new ArrayList<>(results.length);
		for (ResolvedElement result : results) {
			if (result == null) {
				// A null slot means an element was never resolved; the listener is not called
				// then.
				ArgumentErrors.raise("Required value was null.");
				return;
			}
			list.add(result);
		}
		callback.onResolved(list);
	}

	public static final void resolveSlot(ResolvedElement[] results, ResolutionQueue queue, List elements, IntHolder remaining, BooleanHolder dispatching, int index, ElementData data) {
		// Each slot may be filled once; a second resolution of the same index raises a state
		// error.
		if (results[index] == null) {
			// After cancel, results are dropped and the count no longer falls, so the batch is
			// never emitted.
			if (!queue.isCancelled) {
				results[index] = new ResolvedElement(((PendingElement) elements.get(index)).getKey(), data);
				// While drain is still dispatching it completes the batch itself, so only a
				// callback arriving after the loop emits here and resumes drain.
				if (--remaining.value == 0 && !dispatching.value) {
					emitResults(queue, results);
					queue.drain();
				}
			}
			return;
		}
		StateErrors.raise("[RNScreens] Unexpected duplicated element resolution.");
	}

	public final void enqueue(List elements) {
		// Empty lists are ignored, so a batch always has at least one slot to count down.
		if (!elements.isEmpty()) {
			pending.addLast(elements);
			if (!isDraining) {
				drain();
			}
		}
	}

	public final void drain() {
		while (true) {
			List elementsList = (List) pending.removeFirstOrNull();
			if (elementsList == null) {
				isDraining = false;
				return;
			}
			isDraining = true;
			ResolvedElement[] results = new ResolvedElement[elementsList.size()];
			IntHolder remaining = new IntHolder();
			remaining.value = elementsList.size();
			BooleanHolder dispatching = new BooleanHolder();
			dispatching.value = true;
			int i = 0;
			for (Object item : elementsList) {
				int next = i + 1;
				// Guards against the index wrapping past Integer.MAX_VALUE.
				if (i < 0) {
					CollectionUtils.throwIndexOverflow();
				}
				PendingElement element = (PendingElement) item;
				ElementRequest elementRequest = element.getRequest();
				if (elementRequest == null) {
					resolveSlot(results, this, elementsList, remaining, dispatching, i, element.getData());
				} else {
					// A fixed copy of the index for the callback, since i keeps changing.
					int slot = i;
					Function1 onResolved = result -> resolveWithResult(slot, element, results, this, elementsList, remaining, dispatching, (ResolutionResult) result);
					dispatcher.dispatch(elementRequest, onResolved);
				}
				i = next;
			}
			// Results that arrive after this point may complete the batch themselves.
			dispatching.value = false;
			// Example: with one element that has no request and one whose answer comes later,
			// remaining is 1 here, so drain returns with isDraining still true and the callback
			// finishes the batch; had the answer come during dispatch, remaining would be 0 and
			// the batch is emitted below.
			if (remaining.value > 0) {
				return;
			}
			emitResults(this, results);
		}
	}

	public final void cancel() {
		pending.clear();
		isCancelled = true;
		isDraining = false;
	}
}
