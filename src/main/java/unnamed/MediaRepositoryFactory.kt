/*
 * Builds SessionSigner instances from a DeviceKeysStore and a RemoteStore. Each get() asks both
 * providers for values and creates a new signer. create() only wraps the providers, and
 * newInstance() builds a signer from values already at hand.
 */
package unnamed

import dagger.internal.Factory as InstanceFactory

import javax.inject.Provider

class MediaRepositoryFactory(deviceKeysStoreProvider: Provider<DeviceKeysStore>, remoteStoreProvider: Provider<RemoteStore>) : InstanceFactory<SessionSigner> {
    private val deviceKeysStoreProvider: Provider<DeviceKeysStore>

    private val remoteStoreProvider: Provider<RemoteStore>

    /**
     * Nothing is cached here, so every call yields a new SessionSigner.
     */
    override fun get(): SessionSigner {
        return newInstance(deviceKeysStoreProvider.get(), remoteStoreProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(deviceKeysStoreProvider: Provider<DeviceKeysStore>, remoteStoreProvider: Provider<RemoteStore>): MediaRepositoryFactory {
            return MediaRepositoryFactory(deviceKeysStoreProvider, remoteStoreProvider)
        }

        fun newInstance(deviceKeysStore: DeviceKeysStore, remoteStore: RemoteStore): SessionSigner {
            return SessionSigner(deviceKeysStore, remoteStore)
        }
    }

    init {
        this.deviceKeysStoreProvider = deviceKeysStoreProvider
        this.remoteStoreProvider = remoteStoreProvider
    }
}
