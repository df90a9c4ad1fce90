/*
 * Koin definition function for the session's RoomListSource: it resolves twenty services from the
 * scope, casts them and passes them to the constructor. The set matches DmCreatorFactory's plus a
 * DispatcherProvider, but the constructor order differs, so the two argument lists cannot be
 * copied between the factories. Session bindings supply several of them: ReceiptStore is the
 * ReceiptService, MemberResolver is the ReceiptFlowFactory and PresenceStore is the
 * PresenceHolder. The session module binds the finished RoomListSource as SettingsStore2, which
 * SessionHolderFactory requests.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import ru.brirolor.talk.analytic.MessengerEventBus;
import ru.brirolor.talk.messenger.telemetry.Telemetry;
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics;

public final class RoomListSourceFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        // Every lookup runs before any cast. A missing definition is reported by scope.get in this
        // order, starting with DispatcherProvider, and a type mismatch surfaces only after all
        // twenty lookups succeed.
        Object dispatcherProviderInstance = scope.get(ClassRefs.of(DispatcherProvider.class), null, null);
        Object messageRepositoryInstance = scope.get(ClassRefs.of(MessageRepository.class), null, null);
        Object peerRepoInstance = scope.get(ClassRefs.of(PeerRepo.class), null, null);
        Object roomStoreInstance = scope.get(ClassRefs.of(RoomStore.class), null, null);
        Object keystoreInstance = scope.get(ClassRefs.of(Keystore.class), null, null);
        Object sendBlockFactoryInstance = scope.get(ClassRefs.of(SendBlockFactory.class), null, null);
        Object receiptStoreInstance = scope.get(ClassRefs.of(ReceiptStore.class), null, null);
        Object memberResolverInstance = scope.get(ClassRefs.of(MemberResolver.class), null, null);
        Object presenceStoreInstance = scope.get(ClassRefs.of(PresenceStore.class), null, null);
        Object configProviderInstance = scope.get(ClassRefs.of(ConfigProvider.class), null, null);
        Object accountContextInstance = scope.get(ClassRefs.of(AccountContext.class), null, null);
        Object coroutineScopeInstance = scope.get(ClassRefs.of(SessionCoroutineScope.class), null, null);
        Object typingStoreInstance = scope.get(ClassRefs.of(TypingStore.class), null, null);
        Object readMarkerStoreInstance = scope.get(ClassRefs.of(ReadMarkerStore.class), null, null);
        Object chatConfigInstance = scope.get(ClassRefs.of(ChatConfig.class), null, null);
        Object telemetryInstance = scope.get(ClassRefs.of(Telemetry.class), null, null);
        Object metricsInstance = scope.get(ClassRefs.of(MessengerPerfMetrics.class), null, null);
        Object busInstance = scope.get(ClassRefs.of(MessengerEventBus.class), null, null);
        Object messageQueueInstance = scope.get(ClassRefs.of(MessageQueue.class), null, null);
        // OutboxStatusStore is cast inline. It and MessageQueue are scoped session definitions, so
        // DmCreator and this source share one instance of each within a scope.
        OutboxStatusStore outboxStatusStore = (OutboxStatusStore) scope.get(ClassRefs.of(OutboxStatusStore.class), null, null);
        MessageQueue messageQueue = (MessageQueue) messageQueueInstance;
        MessengerEventBus bus = (MessengerEventBus) busInstance;
        MessengerPerfMetrics metrics = (MessengerPerfMetrics) metricsInstance;
        Telemetry telemetry = (Telemetry) telemetryInstance;
        ChatConfig chatConfig = (ChatConfig) chatConfigInstance;
        ReadMarkerStore readMarkerStore = (ReadMarkerStore) readMarkerStoreInstance;
        TypingStore typingStore = (TypingStore) typingStoreInstance;
        SessionCoroutineScope coroutineScope = (SessionCoroutineScope) coroutineScopeInstance;
        AccountContext accountContext = (AccountContext) accountContextInstance;
        ConfigProvider configProvider = (ConfigProvider) configProviderInstance;
        PresenceStore presenceStore = (PresenceStore) presenceStoreInstance;
        MemberResolver memberResolver = (MemberResolver) memberResolverInstance;
        ReceiptStore receiptStore = (ReceiptStore) receiptStoreInstance;
        SendBlockFactory sendBlockFactory = (SendBlockFactory) sendBlockFactoryInstance;
        Keystore keystore = (Keystore) keystoreInstance;
        RoomStore roomStore = (RoomStore) roomStoreInstance;
        PeerRepo peerRepo = (PeerRepo) peerRepoInstance;
        MessageRepository messageRepository = (MessageRepository) messageRepositoryInstance;
        DispatcherProvider dispatcherProvider = (DispatcherProvider) dispatcherProviderInstance;
        // Arguments follow the constructor's order, which differs from the lookup order:
        // DispatcherProvider leads, and ConfigProvider and AccountContext come after
        // PresenceStore.
        return new RoomListSource(dispatcherProvider, messageRepository, peerRepo, roomStore, keystore, sendBlockFactory, receiptStore,
                memberResolver, presenceStore, configProvider, accountContext, coroutineScope, typingStore, readMarkerStore, chatConfig,
                telemetry, metrics, bus, messageQueue, outboxStatusStore);
    }

    /**
     * Cast-and-delegate bridge that Koin calls through Function2.
     */
    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
