/*
 * Wraps a resource id in an int state holder created by IntStateFactory.
 */
package unnamed;

public abstract class ResourceHelper {
    public static final IntStateHolder getIcon(int id) {
        return IntStateFactory.create(id);
    }
}
