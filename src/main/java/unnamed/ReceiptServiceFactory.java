package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReceiptServiceFactory implements Function2 {
    public final Object create(ResolverScope scope, ParamsHolder params) {
        Object messageRepositoryInstance = scope.get(ClassRefs.of(MessageRepository.class), null, null);
        RoomStore roomStore = (RoomStore) scope.get(ClassRefs.of(RoomStore.class), null, null);
        MessageRepository messageRepository = (MessageRepository) messageRepositoryInstance;
        return new ReceiptService(messageRepository, roomStore);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((ResolverScope) scope, (ParamsHolder) params);
    }
}
