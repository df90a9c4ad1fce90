/*
 * Suspends callers until a time value is dispatched or the registry fails. M1 wraps each caller in
 * a Waiter holding its block and continuation and adds it to waiters under lock; the first add to
 * an empty list sets count to 1 and runs onFirstRegistration outside the lock. dispatchAll resumes
 * every waiter with its block's result for the time, failAll resumes them all with an error and
 * keeps that error, and later M1 calls fail at once with it. A cancel handler removes its waiter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListenerRegistry implements iuc {
	public final ph8 onFirstRegistration;
	public final Object lock = new Object();
	public List<Waiter> waiters;
	public List<Waiter> spareWaiters;
	public Throwable cause;
	/**
	 * Tracks whether waiters is non-empty: set to 1 on the first add and to 0 whenever the list is
	 * emptied.
	 */
	public final m70 count;

	public ListenerRegistry(ph8 callback) {
		this.onFirstRegistration = callback;
		this.waiters = new ArrayList<>();
		this.spareWaiters = new ArrayList<>();
		this.count = new m70(0);
	}

	/**
	 * Reads count rather than the list and takes no lock.
	 */
	public final boolean hasWaiters() {
		return this.count.get() != 0;
	}

	public final void dispatchAll(long time) {
		synchronized (this.lock) {
			// The monitor is reentrant, so a waiter registered from inside a block lands in the
			// swapped-in list and waits for the next dispatch instead of changing the list being
			// iterated.
			List<Waiter> list = this.waiters;
			this.waiters = this.spareWaiters;
			this.spareWaiters = list;
			this.count.set(0);
			int size = list.size();
			for (int i = 0; i < size; i++) {
				// A block that throws fails only its own waiter; see resumeWithTime.
				list.get(i).resumeWithTime(time);
			}
			// The drained list is cleared so it can serve as the spare on the next dispatch.
			list.clear();
			sjm unit = sjm.a;
		}
	}

	public final void failAll(Throwable error) {
		synchronized (this.lock) {
			// Only the first error is kept; later calls return without touching waiters.
			if (this.cause != null) {
				return;
			}
			this.cause = error;
			List<Waiter> list = this.waiters;
			int size = list.size();
			for (int i = 0; i < size; i++) {
				ck4 continuation = list.get(i).getContinuation();
				w5h.a resultCompanion = w5h.b;
				// Blocks are not run here; each continuation receives the error wrapped through
				// x5h.a.
				continuation.resumeWith(w5h.b(x5h.a(error)));
			}
			this.waiters.clear();
			this.count.set(0);
			sjm unit = sjm.a;
		}
	}

	@Override
	public Object M1(Function1 block, ck4 $completion) {
		ep1 cancellableContinuation = new ep1(qu9.d($completion), 1);
		cancellableContinuation.A();
		final Waiter waiter = new Waiter(block, cancellableContinuation);
		Object monitor = this.lock;
		boolean wasEmpty = false;
		registration:
		{
			synchronized (monitor) {
				Throwable error = this.cause;
				if (error == null) {
					wasEmpty = this.waiters.isEmpty();
					this.waiters.add(waiter);
					// Only a move from empty sets count and later triggers onFirstRegistration; a
					// second waiter added before dispatch does neither.
					if (wasEmpty) {
						this.count.set(1);
					}
				} else {
					// Already failed: resume with the stored cause and skip registration
					w5h.a resultCompanion = w5h.b;
					cancellableContinuation.resumeWith(w5h.b(x5h.a(error)));
					// Leaving the block also skips the cancel handler and the first-registration
					// callback.
					break registration;
				}
			}

			final class OnCancel extends ita implements Function1 {
				OnCancel() {
					super(1);
				}

				public final void invoke(Throwable error) {
					Object lockObject = lock;
					ListenerRegistry listenerRegistry = ListenerRegistry.this;
					Waiter waiter2 = waiter;
					synchronized (lockObject) {
						// Removing a waiter already taken by a dispatch leaves the list unchanged;
						// count drops to 0 only when the list ends up empty.
						listenerRegistry.waiters.remove(waiter2);
						if (listenerRegistry.waiters.isEmpty()) {
							listenerRegistry.count.set(0);
						}
						sjm unit = sjm.a;
					}
				}

				@Override
				public Object invoke(Object error) {
					invoke((Throwable) error);
					return sjm.a;
				}
			}
			cancellableContinuation.M(new OnCancel());
			if (wasEmpty && this.onFirstRegistration != null) {
				// The callback runs outside lock; if it throws, failAll resumes every waiter, this
				// one included, with that error.
				try {
					this.onFirstRegistration.invoke();
				} catch (Throwable error2) {
					failAll(error2);
				}
			}
		}
		Object result = cancellableContinuation.u();
		// When u() returns ru9.g(), e45.c is called with $completion before that marker is
		// returned.
		if (result == ru9.g()) {
			e45.c($completion);
		}
		return result;
	}

	public static final class Waiter {
		public final Function1 block;
		public final ck4 continuation;

		public Waiter(Function1 function, ck4 continuation) {
			this.block = function;
			this.continuation = continuation;
		}

		public final ck4 getContinuation() {
			return this.continuation;
		}

		/**
		 * Runs the block with the time and resumes the continuation with its value, or with the
		 * thrown error wrapped through x5h.a.
		 */
		public final void resumeWithTime(long time) {
			ck4 continuation = this.continuation;
			Object result;
			try {
				w5h.a resultCompanion = w5h.b;
				result = w5h.b(this.block.invoke(time));
			} catch (Throwable error) {
				w5h.a resultCompanion2 = w5h.b;
				result = w5h.b(x5h.a(error));
			}
			continuation.resumeWith(result);
		}
	}

	@Override
	public Object fold(Object initial, Function2 operation) {
		return iuc.a.a(this, initial, operation);
	}

	@Override
	public im4.b get(im4.c key) {
		return iuc.a.b(this, key);
	}

	@Override
	public im4 minusKey(im4.c key) {
		return iuc.a.c(this, key);
	}

	@Override
	public im4 plus(im4 context) {
		return iuc.a.d(this, context);
	}
}
