package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final CompositionView composition;

    public AttachListener(CompositionView composition) {
        this.composition = composition;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Nothing to do.
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Dispose only when the view is not held by a release container.
        if (!ReleaseRegistry.isInContainer(composition)) {
            composition.disposeComposition();
        }
    }
}
