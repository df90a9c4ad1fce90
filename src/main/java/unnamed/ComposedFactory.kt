/*
 * Builds a FileListDataSource on every get() from fresh values of its two providers; create wraps
 * providers in a factory, and newInstance builds straight from already resolved values.
 */
package unnamed

import javax.inject.Provider

class ComposedFactory(
    private val sizeFormatter: Provider<SizeFormatter>,
    private val dispatchers: Provider<DispatcherProvider>
) : Factory<FileListDataSource> {

    /**
     * Each call asks both providers again, so whether instances are shared depends on what those
     * providers return.
     */
    override fun get(): FileListDataSource {
        return newInstance(
            sizeFormatter = sizeFormatter.get(),
            dispatchers = dispatchers.get(),
        )
    }

    public companion object {
        @JvmStatic
        fun create(
            sizeFormatter: Provider<SizeFormatter>,
            dispatchers: Provider<DispatcherProvider>
        ): ComposedFactory = ComposedFactory(sizeFormatter, dispatchers)

        fun newInstance(
            sizeFormatter: SizeFormatter,
            dispatchers: DispatcherProvider
        ) = FileListDataSource(sizeFormatter, dispatchers)
    }
}
