package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Function0 bound to a receiver that must be an OidcNode, or the cast in invokeNavigateUp fails.
 */
public final class NavigateUpFunction extends ReflectiveFunctionReference implements Function0 {
    public NavigateUpFunction(Object receiver) {
        super(0, receiver, OidcNode.class, "navigateUp", "navigateUp()V", 0);
    }

    @Override
    public Object invoke() {
        invokeNavigateUp();
        return Unit.INSTANCE;
    }

    public final void invokeNavigateUp() {
        ((OidcNode) receiver).navigateUp();
    }
}
