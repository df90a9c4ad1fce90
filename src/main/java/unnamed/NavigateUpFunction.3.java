package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Function0 bound to one AddPeopleNode. Invoking it calls that node's navigateUp and returns Unit.
 */
public final class NavigateUpFunction extends ReflectiveFunctionReference implements Function0 {
    public NavigateUpFunction(Object receiver) {
        super(0, receiver, AddPeopleNode.class, "navigateUp", "navigateUp()V", 0);
    }

    @Override
    public Object invoke() {
        invokeNavigateUp();
        return Unit.INSTANCE;
    }

    public final void invokeNavigateUp() {
        ((AddPeopleNode) this.receiver).navigateUp();
    }
}
