package unnamed

import javax.inject.Provider

/**
 * Фабрика, создающая [PollPresenter].
 */
class CreatePollPresenterFactory(
    private val voteStateProvider: Provider<PollState>,
    private val errorReporterProvider: Provider<ErrorReporter>,
    private val pollOptionsLimitServiceProvider: Provider<PollOptionsLimitService>
) {
    /**
     * Создает новый экземпляр [PollPresenter].
     *
     * @return Новый экземпляр [PollPresenter].
     */
    fun createPresenter(callback: Callback, action: PollAction2): PollPresenter =
        newPresenter(
            voteStateProvider.get(),
            errorReporterProvider.get(),
            pollOptionsLimitServiceProvider.get(),
            callback,
            action
        )

    companion object Factory {
        /**
         * Создает новый экземпляр [CreatePollPresenterFactory].
         *
         * @param voteStateProvider Провайдер состояния голосования.
         * @param errorReporterProvider Провайдер репортера ошибок.
         * @param pollOptionsLimitServiceProvider Провайдер лимита вариантов.
         * @return Новый экземпляр [CreatePollPresenterFactory].
         */
        @JvmStatic
        fun create(
            voteStateProvider: Provider<PollState>,
            errorReporterProvider: Provider<ErrorReporter>,
            pollOptionsLimitServiceProvider: Provider<PollOptionsLimitService>
        ): CreatePollPresenterFactory =
            CreatePollPresenterFactory(
                voteStateProvider,
                errorReporterProvider,
                pollOptionsLimitServiceProvider
            )

        /**
         * Создает новый экземпляр [PollPresenter].
         *
         * @param voteState Состояние голосования.
         * @param errorReporter Репортер ошибок.
         * @param pollOptionsLimitService Конфигурация лимита вариантов.
         * @return Новый экземпляр [PollPresenter].
         */
        fun newPresenter(
            voteState: PollState,
            errorReporter: ErrorReporter,
            pollOptionsLimitService: PollOptionsLimitService,
            callback: Callback,
            action: PollAction2
        ): PollPresenter =
            PollPresenter(
                voteState,
                errorReporter,
                pollOptionsLimitService,
                callback,
                action
            )
    }
}
