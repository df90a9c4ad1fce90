/*
 * Builds MediaUploadPresenter instances for a given MatrixUser. It keeps four providers and reads
 * each one on every createPresenter call. It then passes the results, together with the user, to
 * the companion's createPresenter, which calls the constructor with the arguments in the same
 * order.
 */
package unnamed

import io.element.android.libraries.mediaupload.api.MediaPreProcessor
import javax.inject.Provider

class EditUserProfilePresenter(
    store: Provider<StateStore>,
    themeProvider: Provider<ThemeProvider2>,
    preProcessor: Provider<MediaPreProcessor>,
    factory: Provider<MediaUploadFactory>,
) {
    /**
     * configProvider supplies the StateStore and stateProvider supplies the ThemeProvider2; the
     * argument order in createPresenter depends on this pairing.
     */
    private val configProvider = store
    private val stateProvider = themeProvider
    private val preProcessorProvider = preProcessor
    private val factoryProvider = factory

    /**
     * Every call reads all four providers again rather than reusing values from an earlier call.
     */
    fun createPresenter(matrixUser: MatrixUser): MediaUploadPresenter {
        return createPresenter(
            matrixUser,
            configProvider.get(),
            stateProvider.get(),
            preProcessorProvider.get(),
            factoryProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            configProvider: Provider<StateStore>,
            stateProvider: Provider<ThemeProvider2>,
            preProcessorProvider: Provider<MediaPreProcessor>,
            factoryProvider: Provider<MediaUploadFactory>,
        ): EditUserProfilePresenter =
            EditUserProfilePresenter(
                configProvider,
                stateProvider,
                preProcessorProvider,
                factoryProvider,
            )

        fun createPresenter(
            matrixUser: MatrixUser,
            stateStore: StateStore,
            themeProvider: ThemeProvider2,
            processor: MediaPreProcessor,
            factory: MediaUploadFactory,
        ): MediaUploadPresenter =
            MediaUploadPresenter(
                matrixUser,
                stateStore,
                themeProvider,
                processor,
                factory,
            )
    }
}
