/*
 * Second zero-argument function bound to an EditUserProfileNode2. Invoking it calls navigateUp on
 * the node and returns Unit, giving the screen a separate Function0 with the same effect.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigateUpHandlerTwo extends ReflectiveFunctionReference implements Function0 {
    /**
     * The receiver passed in must be an EditUserProfileNode2, or the cast in callNavigateUp fails
     * on invoke.
     */
    public NavigateUpHandlerTwo(Object node) {
        super(0, node, EditUserProfileNode2.class, "navigateUp", "navigateUp()V", 0);
    }

    public final void callNavigateUp() {
        ((EditUserProfileNode2) this.receiver).navigateUp();
    }

    @Override
    public Object invoke() {
        callNavigateUp();
        return Unit.INSTANCE;
    }
}
