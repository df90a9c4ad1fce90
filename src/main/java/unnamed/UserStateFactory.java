/*
 * Supplies UserState, registered in ServiceModulesKt2 with registerRoomNameLoader as config:
 * invoke casts the untyped arguments and calls createUserState, which resolves seven collaborators
 * and passes them in fetch order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UserStateFactory implements Function2 {

    public final Object createUserState(DiScope scope, a9e params) {
        // Both getClass calls reject null arguments before the scope is touched.
        scope.getClass();
        params.getClass();
        Object localSource = scope.get(pvg.b(LocalDataSource.class), null, null);
        Object roomStore = scope.get(pvg.b(RoomStore2.class), null, null);
        Object keyStore = scope.get(pvg.b(KeyStore2.class), null, null);
        Object acctSync = scope.get(pvg.b(AccountDataSyncer.class), null, null);
        Object syncCoord = scope.get(pvg.b(SyncCoordinator.class), null, null);
        Object syncMgr = scope.get(pvg.b(EventSyncManager.class), null, null);
        // ClockSource2 is a different key from the ClockProvider2 that createSessionDependencies
        // resolves; the two are looked up separately.
        Object clockSrc = scope.get(pvg.b(ClockSource2.class), null, null);
        return new UserState(
                (LocalDataSource) localSource,
                (RoomStore2) roomStore,
                (KeyStore2) keyStore,
                (AccountDataSyncer) acctSync,
                (SyncCoordinator) syncCoord,
                (EventSyncManager) syncMgr,
                (ClockSource2) clockSrc
        );
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return createUserState((DiScope) o, (a9e) o2);
    }
}
