/*
 * Builds a SessionManager3 from a SettingsBase key. It gets the application Context from the
 * ServiceProvider singleton, wraps the Context and settings in a SessionStorage, and looks up
 * AuthService2 by class. These go to the constructor together with the settings' name.
 */
package unnamed;

import android.content.Context;

public final class SessionInitializer extends UseCase {
    @Override
    public final Object create(Object key) {
        // A key that is not a SettingsBase makes this cast throw ClassCastException before
        // anything is built.
        SettingsBase settings = (SettingsBase) key;
        Object sessionKey = SessionManager3.KEY;
        ServiceProvider provider = ServiceProvider.getInstance();
        Context context = ServiceProvider.getInstance().getContext();
        SessionStorage storage = new SessionStorage(context, settings);
        String name = settings.getName();
        Context appContext = provider.getContext();
        AuthService2 authService = (AuthService2) provider.get(AuthService2.class);
        return new SessionManager3(appContext, authService, storage, name);
    }

    public SessionInitializer(DependencyContainer container) {
    }
}
