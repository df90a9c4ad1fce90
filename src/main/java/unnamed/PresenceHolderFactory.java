/*
 * Koin definition function that builds a PresenceHolder from the scope's RoomStore and
 * SyncCoordinator; the session module binds the result as PresenceStore, which DmCreatorFactory
 * and RoomListSourceFactory request.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class PresenceHolderFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        Object roomStoreInstance = scope.get(ClassRefs.of(RoomStore.class), null, null);
        SyncCoordinator syncCoordinator = (SyncCoordinator) scope.get(ClassRefs.of(SyncCoordinator.class), null, null);
        RoomStore roomStore = (RoomStore) roomStoreInstance;
        return new PresenceHolder(roomStore, syncCoordinator);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
