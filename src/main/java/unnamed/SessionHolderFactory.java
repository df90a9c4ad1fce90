/*
 * Koin definition function that builds a SessionHolder from the scope's ClientConfig and
 * SettingsStore2. SettingsStore2 is served by the RoomListSource binding, so this lookup can build
 * RoomListSource and its twenty dependencies.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class SessionHolderFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        Object clientConfigInstance = scope.get(ClassRefs.of(ClientConfig.class), null, null);
        SettingsStore2 settingsStore = (SettingsStore2) scope.get(ClassRefs.of(SettingsStore2.class), null, null);
        ClientConfig clientConfig = (ClientConfig) clientConfigInstance;
        return new SessionHolder(clientConfig, settingsStore);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
