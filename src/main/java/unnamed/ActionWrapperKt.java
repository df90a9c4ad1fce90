package unnamed;

public abstract class ActionWrapperKt {
    /**
     * Both require non-null arguments and differ only in what is wrapped, a Callback or a
     * BufferedSource2.
     */
    public static final ActionHost withAction(ActionHost host, Callback callback) {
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
