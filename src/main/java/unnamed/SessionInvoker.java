package unnamed;

/**
 * Callback whose invoke returns Session.resolve for the held target.
 */
public class SessionInvoker implements Callback {
    public final Session target;

    public SessionInvoker(Session target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return Session.resolve(this.target);
    }
}
