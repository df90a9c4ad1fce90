/*
 * Koin definition function for the session's DmCreator: it resolves nineteen services from the
 * scope in a fixed order, casts them, and passes them to the constructor in the order the
 * constructor expects. Several of them come from the session module's own bindings: ReceiptStore
 * is the ReceiptService, MemberResolver is the ReceiptFlowFactory and PresenceStore is the
 * PresenceHolder. AccountContext, SendBlockFactory, MessengerEventBus, MessageQueue and
 * OutboxStatusStore are scoped definitions there too. The finished DmCreator is itself bound as
 * NotificationSync for OutboxSyncStateFactory.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import ru.brirolor.talk.analytic.MessengerEventBus;
import ru.brirolor.talk.messenger.telemetry.Telemetry;
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics;

public final class DmCreatorFactory implements Function2 {
    /**
     * Every lookup runs before any cast. A missing definition therefore surfaces from scope.get in
     * this order, PeerRepo first. A wrongly typed instance surfaces as a ClassCastException only
     * after every lookup has succeeded. A scoped dependency that the scope does not yet hold is
     * created by its lookup here.
     */
    public final Object create(Scope scope, ParametersHolder params) {
        Object peerRepoInstance = scope.get(ClassRefs.of(PeerRepo.class), null, null);
        Object messageRepositoryInstance = scope.get(ClassRefs.of(MessageRepository.class), null, null);
        Object configProviderInstance = scope.get(ClassRefs.of(ConfigProvider.class), null, null);
        Object roomStoreInstance = scope.get(ClassRefs.of(RoomStore.class), null, null);
        Object keystoreInstance = scope.get(ClassRefs.of(Keystore.class), null, null);
        Object sendBlockFactoryInstance = scope.get(ClassRefs.of(SendBlockFactory.class), null, null);
        Object accountContextInstance = scope.get(ClassRefs.of(AccountContext.class), null, null);
        Object receiptStoreInstance = scope.get(ClassRefs.of(ReceiptStore.class), null, null);
        Object memberResolverInstance = scope.get(ClassRefs.of(MemberResolver.class), null, null);
        Object presenceStoreInstance = scope.get(ClassRefs.of(PresenceStore.class), null, null);
        Object coroutineScopeInstance = scope.get(ClassRefs.of(SessionCoroutineScope.class), null, null);
        Object typingStoreInstance = scope.get(ClassRefs.of(TypingStore.class), null, null);
        Object readMarkerStoreInstance = scope.get(ClassRefs.of(ReadMarkerStore.class), null, null);
        Object chatConfigInstance = scope.get(ClassRefs.of(ChatConfig.class), null, null);
        Object telemetryInstance = scope.get(ClassRefs.of(Telemetry.class), null, null);
        Object metricsInstance = scope.get(ClassRefs.of(MessengerPerfMetrics.class), null, null);
        Object busInstance = scope.get(ClassRefs.of(MessengerEventBus.class), null, null);
        Object messageQueueInstance = scope.get(ClassRefs.of(MessageQueue.class), null, null);
        // OutboxStatusStore is cast at the lookup itself; its own factory needs MessageRepository,
        // RoomStore, Keystore and AccountContext from the same scope.
        OutboxStatusStore outboxStatusStore = (OutboxStatusStore) scope.get(ClassRefs.of(OutboxStatusStore.class), null, null);
        MessageQueue messageQueue = (MessageQueue) messageQueueInstance;
        MessengerEventBus bus = (MessengerEventBus) busInstance;
        MessengerPerfMetrics metrics = (MessengerPerfMetrics) metricsInstance;
        Telemetry telemetry = (Telemetry) telemetryInstance;
        ChatConfig chatConfig = (ChatConfig) chatConfigInstance;
        ReadMarkerStore readMarkerStore = (ReadMarkerStore) readMarkerStoreInstance;
        TypingStore typingStore = (TypingStore) typingStoreInstance;
        SessionCoroutineScope coroutineScope = (SessionCoroutineScope) coroutineScopeInstance;
        PresenceStore presenceStore = (PresenceStore) presenceStoreInstance;
        MemberResolver memberResolver = (MemberResolver) memberResolverInstance;
        ReceiptStore receiptStore = (ReceiptStore) receiptStoreInstance;
        AccountContext accountContext = (AccountContext) accountContextInstance;
        SendBlockFactory sendBlockFactory = (SendBlockFactory) sendBlockFactoryInstance;
        Keystore keystore = (Keystore) keystoreInstance;
        RoomStore roomStore = (RoomStore) roomStoreInstance;
        ConfigProvider configProvider = (ConfigProvider) configProviderInstance;
        MessageRepository messageRepository = (MessageRepository) messageRepositoryInstance;
        PeerRepo peerRepo = (PeerRepo) peerRepoInstance;
        // Arguments follow the constructor's order, not the lookup order: MessageQueue comes after
        // the bus and metrics, and OutboxStatusStore comes last.
        return new DmCreator(peerRepo, messageRepository, configProvider, roomStore, keystore, sendBlockFactory, accountContext,
                receiptStore, memberResolver, presenceStore, coroutineScope, typingStore, readMarkerStore, chatConfig, telemetry,
                metrics, bus, messageQueue, outboxStatusStore);
    }

    /**
     * Untyped Function2 entry point that Koin calls. It casts its arguments and delegates to
     * create, so a non-null argument of another type throws ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
