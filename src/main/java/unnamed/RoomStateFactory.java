/*
 * Builds RoomState2 from the scope's MessageStore, AccountStore, EventHandler3 and
 * EncryptionStore, passed in that order; invoke is the untyped entry the container calls, and
 * ServiceModulesKt2 loads this declaration with registerAccountDataPlugin as its configuration.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RoomStateFactory implements Function2 {

    public final Object createRoomState(DiScope scope, a9e params) {
        scope.getClass();
        params.getClass();
        Object msgStore = scope.get(pvg.b(MessageStore.class), null, null);
        Object acctStore = scope.get(pvg.b(AccountStore.class), null, null);
        Object evHandler = scope.get(pvg.b(EventHandler3.class), null, null);
        Object encStore = scope.get(pvg.b(EncryptionStore.class), null, null);
        return new RoomState2((MessageStore) msgStore, (AccountStore) acctStore, (EventHandler3) evHandler, (EncryptionStore) encStore);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return createRoomState((DiScope) o, (a9e) o2);
    }
}
