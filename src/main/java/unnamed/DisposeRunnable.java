/*
 * Runnable that calls destroy on the held Disposable each time it runs; a null argument fails in
 * the constructor.
 */
package unnamed;

import uniffi.wysiwyg_composer.Disposable;

public final class DisposeRunnable implements Runnable {
    public final Disposable disposable;

    public DisposeRunnable(Disposable disposable) {
        disposable.getClass();
        this.disposable = disposable;
    }

    @Override
    public void run() {
        this.disposable.destroy();
    }
}
