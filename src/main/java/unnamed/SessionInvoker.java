package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke returns Session.resolve for the held target.
 */
public class SessionInvoker implements Function0 {
    public final Session target;

    public SessionInvoker(Session target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return Session.resolve(this.target);
    }
}
