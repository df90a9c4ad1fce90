/*
 * Wraps a call to navigateUp on a given AttachmentsPreviewNode as a no-argument function that
 * returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Function reference to {@link AttachmentsPreviewNode#navigateUp()}. */
public final class NavigateUpReference extends ReflectiveFunctionReference implements Function0 {
    public NavigateUpReference(Object receiver) {
        // The receiver is bound at construction, so each instance always calls navigateUp on the
        // same node.
        super(0, receiver, AttachmentsPreviewNode.class, "navigateUp", "navigateUp()V", 0);
    }

    public final void invokeVoid() {
        ((AttachmentsPreviewNode) this.receiver).navigateUp();
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}
