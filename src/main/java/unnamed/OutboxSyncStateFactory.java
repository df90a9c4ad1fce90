/*
 * Koin definition function for OutboxSyncState, which combines the scope's LoginRequest with its
 * NotificationSync.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class OutboxSyncStateFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        // LoginRequest is the instance that registerSessionScope provides to the scope.
        // NotificationSync is served by the DmCreator definition, so the next lookup builds
        // DmCreator if the scope has none yet.
        Object loginRequestInstance = scope.get(ClassRefs.of(LoginRequest.class), null, null);
        NotificationSync notificationSync = (NotificationSync) scope.get(ClassRefs.of(NotificationSync.class), null, null);
        LoginRequest loginRequest = (LoginRequest) loginRequestInstance;
        return new OutboxSyncState(loginRequest, notificationSync);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
