/*
 * Koin definition function that builds a ReceiptService from the scope's MessageRepository and
 * RoomStore; the session module binds it as ReceiptStore, the receipt dependency that
 * DmCreatorFactory and RoomListSourceFactory resolve.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class ReceiptServiceFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        Object messageRepositoryInstance = scope.get(ClassRefs.of(MessageRepository.class), null, null);
        RoomStore roomStore = (RoomStore) scope.get(ClassRefs.of(RoomStore.class), null, null);
        MessageRepository messageRepository = (MessageRepository) messageRepositoryInstance;
        return new ReceiptService(messageRepository, roomStore);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
