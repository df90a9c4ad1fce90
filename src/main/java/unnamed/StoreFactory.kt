/*
 * Builds FileStore instances from three javax.inject Providers, resolving a File, StoreConfig and
 * MessageSender on each get call. The static create wraps the providers in a factory, and
 * newInstance builds a FileStore from already-resolved values, which get delegates to.
 */
package unnamed

import java.io.File
import javax.inject.Provider

class StoreFactory (
    private val fileProvider: Provider<File>,
    private val storeConfigProvider: Provider<StoreConfig>,
    private val dispatcherProvider: Provider<MessageSender>
): Factory<FileStore>{
    /**
     * Every call asks each provider again, so whether the stores share objects depends on the
     * providers.
     */
    override fun get(): FileStore {
        return newInstance(
            fileProvider.get(),
            storeConfigProvider.get(),
            dispatcherProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            fileProvider: Provider<File>,
            storeConfigProvider: Provider<StoreConfig>,
            dispatcherProvider: Provider<MessageSender>,
        ): StoreFactory {
            return StoreFactory(fileProvider, storeConfigProvider, dispatcherProvider)
        }

        fun newInstance(
            file: File,
            storeConfig: StoreConfig,
            dispatcher: MessageSender
        ): FileStore {
            return FileStore(file, storeConfig, dispatcher)
        }
    }
}
