/*
 * Declares start and stop callbacks; the nested Defaults.register accepts a listener and ignores
 * it.
 */
package unnamed;

public interface ChangeListener2 {

    void onStart();

    void onStop();

    abstract class Defaults {

        // Default implementation does nothing
        public static void register(ChangeListener2 listener) {
        }
    }
}
