package unnamed

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

// Dagger factory of PollHistoryPresenter, as the merged app component calls it.
class PollHistoryPresenterFactory(
    private val scopeProvider: Provider<CoroutineScope>,
    private val voteServiceProvider: Provider<VoteService>,
    private val historyFetcherProvider: Provider<HistoryFetcher>,
    private val eventMapperProvider: Provider<HistoryEventMapper>,
    private val pollConfigProvider: Provider<PollConfig>,
) : Factory<PollHistoryPresenter> {
    override fun get(): PollHistoryPresenter = newInstance(
        scopeProvider.get(), voteServiceProvider.get(), historyFetcherProvider.get(), eventMapperProvider.get(), pollConfigProvider.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            scopeProvider: Provider<CoroutineScope>,
            voteServiceProvider: Provider<VoteService>,
            historyFetcherProvider: Provider<HistoryFetcher>,
            eventMapperProvider: Provider<HistoryEventMapper>,
            pollConfigProvider: Provider<PollConfig>,
        ) = PollHistoryPresenterFactory(scopeProvider, voteServiceProvider, historyFetcherProvider, eventMapperProvider, pollConfigProvider)

        @JvmStatic
        fun newInstance(scope: CoroutineScope, voteService: VoteService, historyFetcher: HistoryFetcher, eventMapper: HistoryEventMapper, pollConfig: PollConfig) =
            PollHistoryPresenter(scope, voteService, historyFetcher, eventMapper, pollConfig)
    }
}
