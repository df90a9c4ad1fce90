/*
 * Builds the EventGateRepository that ServiceModulesKt2 registers under that class with
 * registerRoomStore as its config. createTimelineState resolves ten collaborators from the scope,
 * among them the ChatRepository2 from createChatRepository and the AuthService from
 * createAuthService, and passes them in fetch order; invoke casts the container's untyped
 * arguments and delegates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TimelineFactory implements Function2 {

    public final Object createTimelineState(DiScope scope, a9e params) {
        // A null scope or params throws NullPointerException here, before any lookup.
        scope.getClass();
        params.getClass();
        Object localSource = scope.get(pvg.b(LocalDataSource.class), null, null);
        Object roomStore = scope.get(pvg.b(RoomStore2.class), null, null);
        Object keyStore = scope.get(pvg.b(KeyStore2.class), null, null);
        Object syncCoord = scope.get(pvg.b(SyncCoordinator.class), null, null);
        Object acctStore = scope.get(pvg.b(AccountDataStore.class), null, null);
        Object chatRepo = scope.get(pvg.b(ChatRepository2.class), null, null);
        Object receiptStore = scope.get(pvg.b(ReceiptStore.class), null, null);
        Object msgStore = scope.get(pvg.b(MessageStore.class), null, null);
        Object serializers = scope.get(pvg.b(ee7.class), null, null);
        Object authService = scope.get(pvg.b(AuthService.class), null, null);
        return new EventGateRepository(
                (LocalDataSource) localSource,
                (RoomStore2) roomStore,
                (KeyStore2) keyStore,
                (SyncCoordinator) syncCoord,
                (AccountDataStore) acctStore,
                (ChatRepository2) chatRepo,
                (ReceiptStore) receiptStore,
                (MessageStore) msgStore,
                (ee7) serializers,
                (AuthService) authService
        );
    }

    /**
     * ClassCastException results if the container passes anything other than a DiScope and an a9e.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        return createTimelineState((DiScope) o, (a9e) o2);
    }
}
