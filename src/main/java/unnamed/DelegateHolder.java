/*
 * Holds a process-wide, replaceable delegate factory, starting as DefaultDelegateFactory, plus
 * clear and trim hooks that do nothing.
 */
package unnamed;

public abstract class DelegateHolder {
    public static volatile DelegateFactory factory = new DefaultDelegateFactory();

    public DelegateHolder() {
    }

    public static void clearState() {

    }

    public static void onTrimLevel(int level) {

    }
}
