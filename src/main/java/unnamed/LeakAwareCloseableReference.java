/*
 * CloseableReference that warns when it is finalized while still open. In that case it logs the
 * identity hashes of itself and its shared reference along with the held value's class name. It
 * then hands the shared reference and stored throwable to the releaser when there is one, and
 * closes itself. Clones share the same SharedReference, and each gets a fresh Throwable only when
 * this reference holds one.
 */
package unnamed;

import com.facebook.common.references.SharedReference;

public class LeakAwareCloseableReference extends CloseableReference {
    public LeakAwareCloseableReference(SharedReference sharedReference, CloseableReference.Releaser releaser, Throwable th) {
        super(sharedReference, releaser, th);
    }

    @Override
    public Object clone() {
        return cloneReference();
    }

    @Override
    public CloseableReference cloneReference() {
        // Cloning fails the state precondition when this reference is no longer valid, so a closed
        // reference cannot be copied.
        Preconditions.checkState(isValid());
        // A new Throwable is created only when this one holds one, so the clone records its own
        // creation point.
        return new LeakAwareCloseableReference(this.sharedReference, this.releaser, this.throwable != null ? new Throwable() : null);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            synchronized (this) {
                // The closed flag is read under the lock; an early return still runs
                // super.finalize through the finally block.
                if (this.closed) {
                    return;
                }
            }
            Object obj = this.sharedReference.get();
            LogFacade.warn("DefaultCloseableReference", "Finalized without closing: %x %x (type = %s)", Integer.valueOf(System.identityHashCode(this)), Integer.valueOf(System.identityHashCode(this.sharedReference)), obj == null ? null : obj.getClass().getName());
            CloseableReference.Releaser releaser = this.releaser;
            if (releaser != null) {
                // The releaser is called before close, with the throwable captured when this
                // reference was created.
                releaser.release(this.sharedReference, this.throwable);
            }
            close();
        } finally {
            super.finalize();
        }
    }

    public LeakAwareCloseableReference(Object obj, ValueListener valueListener, CloseableReference.Releaser releaser, Throwable th) {
        super(obj, valueListener, releaser, th, true);
    }
}
