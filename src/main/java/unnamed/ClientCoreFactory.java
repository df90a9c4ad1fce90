/*
 * Builds the ClientCore for the dependency container: invoke casts the two untyped arguments and
 * hands off to createClientCore, which pulls seven collaborators out of the scope and passes them
 * in constructor order. The ChatRepository2 it asks for is the one ServiceModulesKt2 registers
 * through createChatRepository.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ClientCoreFactory implements Function2 {

    public final Object createClientCore(DiScope scope, a9e params) {
        // Both getClass calls throw NullPointerException on a null argument before any lookup
        // runs.
        scope.getClass();
        params.getClass();
        Object localSource = scope.get(pvg.b(LocalDataSource.class), null, null);
        Object chatRepo = scope.get(pvg.b(ChatRepository2.class), null, null);
        Object keyStore = scope.get(pvg.b(KeyStore2.class), null, null);
        Object cacheStore = scope.get(pvg.b(CacheStore.class), null, null);
        Object serviceClient = scope.get(pvg.b(ServiceClient.class), null, null);
        Object localPages = scope.get(pvg.b(TimelineStore.class), null, null);
        Object relationStore = scope.get(pvg.b(RelationStore.class), null, null);
        return new ClientCore(
                (LocalDataSource) localSource,
                (ChatRepository2) chatRepo,
                (KeyStore2) keyStore,
                (CacheStore) cacheStore,
                (ServiceClient) serviceClient,
                (TimelineStore) localPages,
                (RelationStore) relationStore
        );
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return createClientCore((DiScope) o, (a9e) o2);
    }
}
