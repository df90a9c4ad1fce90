/*
 * Captures the current user id from the store once, at construction, and exposes it as name.
 */
package unnamed;

public final class NameHolder {
    public final String name;

    public NameHolder(StateStore stateStore) {
        this.name = stateStore.getCurrentUserId();
    }

    public final String getName() {
        return this.name;
    }
}
