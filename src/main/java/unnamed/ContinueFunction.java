package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Function0 bound to one AddPeopleNode. Invoking it runs onContinue, which notifies that node's
 * AddPeoplePlugin instances.
 */
public final class ContinueFunction extends ReflectiveFunctionReference implements Function0 {
    public ContinueFunction(Object receiver) {
        super(0, receiver, AddPeopleNode.class, "onContinue", "onContinue()V", 0);
    }

    @Override
    public Object invoke() {
        invokeOnContinue();
        return Unit.INSTANCE;
    }

    public final void invokeOnContinue() {
        AddPeopleNode.onContinue((AddPeopleNode) this.receiver);
    }
}
