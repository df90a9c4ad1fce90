package unnamed;
import kotlin.jvm.functions.Function0;

public abstract class ActionWrapperKt {
    /**
     * Both require non-null arguments and differ only in what is wrapped, a Function0 or a
     * BufferedSource2.
     */
    public static final ActionHost withAction(ActionHost host, Function0 callback) {
        host.getClass();
        callback.getClass();
        return new ActionWrapper(host.getContext(), callback, host, null, 8, null);
    }

    public static final ActionHost withTransformer(ActionHost host, BufferedSource2 source) {
        host.getClass();
        source.getClass();
        return new ActionWrapper(host.getContext(), source, host, null, 8, null);
    }
}
