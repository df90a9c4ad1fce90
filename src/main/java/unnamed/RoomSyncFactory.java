/*
 * Constructs RoomSync from the AccountStore, CacheStore and g5i in the scope; the g5i is the one
 * createSessionDependencies in ServiceModulesKt2 builds, so that declaration has to be resolvable
 * for this one to succeed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RoomSyncFactory implements Function2 {

    public final Object createRoomSync(DiScope scope, a9e params) {
        scope.getClass();
        params.getClass();
        Object acctStore = scope.get(pvg.b(AccountStore.class), null, null);
        Object cacheStore = scope.get(pvg.b(CacheStore.class), null, null);
        Object matrixClient = scope.get(pvg.b(g5i.class), null, null);
        return new RoomSync((AccountStore) acctStore, (CacheStore) cacheStore, (g5i) matrixClient);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return createRoomSync((DiScope) o, (a9e) o2);
    }
}
