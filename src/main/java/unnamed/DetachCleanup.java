/*
 * Undoes what the dispose-on-detach install step set up, by removing the attach-state listener
 * from the composition view and unregistering the release listener.
 */
package unnamed;
import kotlin.Unit;

public final class DetachCleanup extends ArityLambda implements NoArgFunction {
    public final CompositionView composition;
    public final AttachListener listener;
    public final ReleaseListener disposer;

    public DetachCleanup(CompositionView composition, AttachListener listener, ReleaseListener disposer) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.composition = composition;
        this.listener = listener;
        this.disposer = disposer;
    }

    public final void dispose() {
        composition.removeOnAttachStateChangeListener(listener);
        ReleaseRegistry.removeReleaseListener(composition, disposer);
    }

    @Override
    public Object invoke() {
        // Returning Unit lets callers use this object as a Kotlin function of no arguments.
        dispose();
        return Unit.INSTANCE;
    }
}
