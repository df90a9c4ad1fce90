/*
 * Supplies the media store instance for the container: invoke casts its arguments and calls
 * createMediaStore, which resolves eight collaborators from the scope and constructs the class
 * named a from them. ServiceModulesKt2 registers this factory under that class, and
 * createMediaUploader there later resolves the same key to wrap it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MediaStoreFactory implements Function2 {

    public final Object createMediaStore(DiScope scope, a9e params) {
        scope.getClass();
        params.getClass();
        Object keyValStore = scope.get(pvg.b(KeyValueStorage.class), null, null);
        Object mediaFileStore = scope.get(pvg.b(MediaFileStore.class), null, null);
        Object mediaApi = scope.get(pvg.b(MediaCacheApi.class), null, null);
        Object mediaCrypto = scope.get(pvg.b(MediaCrypto.class), null, null);
        Object metadata = scope.get(pvg.b(MediaMetadata2.class), null, null);
        Object encoder = scope.get(pvg.b(MediaEncoder.class), null, null);
        Object capacity = scope.get(pvg.b(Capacity.class), null, null);
        Object deviceInfo = scope.get(pvg.b(DeviceInfo.class), null, null);
        // Arguments go in the order they were fetched; each cast throws ClassCastException if the
        // scope returns an unexpected type.
        return new net.alvetra.trixnity.client.media.a(
                (KeyValueStorage) keyValStore,
                (MediaFileStore) mediaFileStore,
                (MediaCacheApi) mediaApi,
                (MediaCrypto) mediaCrypto,
                (MediaMetadata2) metadata,
                (MediaEncoder) encoder,
                (Capacity) capacity,
                (DeviceInfo) deviceInfo
        );
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return createMediaStore((DiScope) o, (a9e) o2);
    }
}
