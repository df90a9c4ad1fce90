/*
 * A ph8 that defers EnvironmentController.evaluate on the stored controller and environment until
 * invoke is called. Each invoke call runs the evaluation again.
 */
package unnamed;

public class DeferredCall implements ph8 {

    public final EnvironmentController target;
    public final Environment argument;

    public DeferredCall(EnvironmentController target, Environment argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return EnvironmentController.evaluate(target, argument);
    }
}
