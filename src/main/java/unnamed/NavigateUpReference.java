package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 bound to a node's navigateUp. The receiver must be a ChangeRoomPermissionsNode, or
 * the cast fails with ClassCastException.
 */
public final class NavigateUpReference extends ReflectiveFunctionReference implements Function0 {
    public NavigateUpReference(Object target) {
        super(0, target, ChangeRoomPermissionsNode.class, "navigateUp", "navigateUp()V", 0);
    }

    public final void invokeTarget() {
        ((ChangeRoomPermissionsNode)this.receiver).navigateUp();
    }

    @Override
    public Object invoke() {
        // Calls navigateUp on the bound receiver and returns the unit result.
        this.invokeTarget();
        return Unit.INSTANCE;
    }
}
