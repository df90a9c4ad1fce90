/*
 * Captures five services from a ServiceProvider once, at construction, and exposes them through
 * getters that return the stored references. If the provider later replaces any of them, this
 * bundle keeps the old reference. The two StorageBackend fields share a type and differ only in
 * which provider accessor filled them.
 */
package unnamed;

public final class ServiceBundle {

    public final PathStore pathState;

    public final StorageBackend primaryStorage;

    public final SessionStore sessionState;

    public final StorageBackend secondaryStorage;

    public final SettingsStore settings;

    public ServiceBundle(ServiceProvider provider, ConstructorMarker marker) {
        this.primaryStorage = ServiceProvider.getPrimaryStorage(provider);
        this.secondaryStorage = ServiceProvider.getSecondaryStorage(provider);
        this.settings = ServiceProvider.getSettings(provider);
        this.pathState = ServiceProvider.getPathState(provider);
        this.sessionState = ServiceProvider.getSessionState(provider);
    }

    public final StorageBackend getPrimaryStorage() {
        return this.primaryStorage;
    }

    public final StorageBackend getSecondaryStorage() {
        return this.secondaryStorage;
    }

    public final SettingsStore getSettings() {
        return this.settings;
    }

    public final PathStore getPathState() {
        return this.pathState;
    }

    public final SessionStore getSessionState() {
        return this.sessionState;
    }
}
