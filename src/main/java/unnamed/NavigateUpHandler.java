/*
 * Wraps the resolver node's navigateUp as a no-argument callback. invoke calls navigateUp on the
 * bound receiver and returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class NavigateUpHandler extends ReflectiveFunctionReference implements ScopeRunnable {
    public NavigateUpHandler(Object receiver) {
        super(0, receiver, RoomAliasResolverNode2.class, "navigateUp", "navigateUp()V", 0);
    }

    public final void invokeNavigateUp() {
        ((RoomAliasResolverNode2) this.receiver).navigateUp();
    }

    @Override
    public Object invoke() {
        invokeNavigateUp();
        return Unit.INSTANCE;
    }
}
