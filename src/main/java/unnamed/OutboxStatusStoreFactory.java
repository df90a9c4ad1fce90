/*
 * Koin definition function for the session's OutboxStatusStore: it resolves MessageRepository,
 * RoomStore, Keystore and AccountContext from the scope and constructs the store. AccountContext
 * is the scoped identity that createRoomScope builds from the login params.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class OutboxStatusStoreFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        // The lookups come before the casts, so resolution failures surface in this order,
        // MessageRepository first.
        Object messageRepositoryInstance = scope.get(ClassRefs.of(MessageRepository.class), null, null);
        Object roomStoreInstance = scope.get(ClassRefs.of(RoomStore.class), null, null);
        Object keystoreInstance = scope.get(ClassRefs.of(Keystore.class), null, null);
        AccountContext accountContext = (AccountContext) scope.get(ClassRefs.of(AccountContext.class), null, null);
        Keystore keystore = (Keystore) keystoreInstance;
        RoomStore roomStore = (RoomStore) roomStoreInstance;
        MessageRepository messageRepository = (MessageRepository) messageRepositoryInstance;
        return new OutboxStatusStore(messageRepository, roomStore, keystore, accountContext);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
