/*
 * Provides one shared SharedValueImpl built with 0, while createInstance returns a new, separate
 * instance on every call.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SharedValueImpl sharedInstance = new SharedValueImpl(0);

    public static final SharedValue getSharedInstance() {
        SharedValueImpl instance = sharedInstance;
        instance.getClass();
        return instance;
    }

    public static final SharedValueImpl createInstance() {
        return new SharedValueImpl(0, 1, null);
    }
}
