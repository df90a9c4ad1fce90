/*
 * Editing operations on a list-like structure that exposes a current element, plus lifecycle hooks
 * whose defaults do nothing, except onRemoved.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ListEditor {
    void add(Object obj);

    void clear();

    /**
     * Calls the function with the current element first and obj second.
     */
    default void forEachWith(Function2 function2, Object obj) {
        function2.invoke(getCurrent(), obj);
    }

    Object getCurrent();

    void insert(int i, Object obj);

    void move(int i, int i2);

    void moveRange(int i, int i2, int i3);

    default void onAttach() {}

    default void onDetach() {}

    /**
     * Forwards removal only when the current element implements NodeLifecycleCallback; any other
     * value, or null, is ignored.
     */
    default void onRemoved() {
        Object current = getCurrent();
        NodeLifecycleCallback callback;
        if (current instanceof NodeLifecycleCallback) {
            callback = (NodeLifecycleCallback) current;
        } else {
            callback = null;
        }
        if (callback != null) {
            callback.onRemoved();
        }
    }

    void removeLast();

    void set(int i, Object obj);

}
