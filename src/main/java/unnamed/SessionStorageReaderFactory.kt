/*
 * Builds a SessionStorageReader from a SessionStorage provider, which is read on each get() call.
 */
package unnamed

import javax.inject.Provider

class SessionStorageReaderFactory(
    private val sessionStorageProvider: Provider<SessionStorage>,
) : Factory<SessionStorageReader> {

    override fun get(): SessionStorageReader = newInstance(
        sessionStorage = sessionStorageProvider.get(),
    )

    companion object {
        @JvmStatic
        fun create(sessionStorageProvider: Provider<SessionStorage>): SessionStorageReaderFactory =
            SessionStorageReaderFactory(sessionStorageProvider)

        // get passes its resolved storage here.
        fun newInstance(sessionStorage: SessionStorage): SessionStorageReader = SessionStorageReader(sessionStorage)
    }
}
