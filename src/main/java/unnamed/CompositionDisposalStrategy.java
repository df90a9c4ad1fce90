package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A strategy for disposing a composition.
 */
public interface CompositionDisposalStrategy {
    /**
     * The default strategy disposes when the view is detached from its window.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Installs a disposal callback on the given composition view.
     *
     * @param composition The composition that will be disposed according to this strategy.
     * @return A function that can be used to clean up what this strategy installed.
     */
    NoArgFunction install(CompositionView composition);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final CompositionDisposalStrategy getStrategy() {
            return DisposeOnDetach.INSTANCE;
        }
    }

    final class DisposeOnDetach implements CompositionDisposalStrategy {
        public static final CompositionDisposalStrategy.DisposeOnDetach INSTANCE = new CompositionDisposalStrategy.DisposeOnDetach();

        public static void dispose(CompositionView composition) {
            composition.disposeComposition();
        }

        @Override
        public NoArgFunction install(CompositionView composition) {
            AttachListener listener = new AttachListener(composition);
            composition.addOnAttachStateChangeListener(listener);
            // Disposal on release covers views held in a container, which skip disposal on detach.
            ReleaseListener disposer = () -> dispose(composition);
            ReleaseRegistry.addReleaseListener(composition, disposer);
            return new DetachCleanup(composition, listener, disposer);
        }
    }

    final class LifecycleDisposal implements CompositionDisposalStrategy {
        public final Lifecycle lifecycle;

        public LifecycleDisposal(LifecycleHolder lifecycleOwner) {
            this(lifecycleOwner.getLifecycle());
        }

        @Override
        public NoArgFunction install(CompositionView composition) {
            // Disposal follows the given lifecycle instead of window attachment.
            return LifecycleDisposals.installForLifecycle(composition, lifecycle);
        }

        public LifecycleDisposal(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }
    }
}
