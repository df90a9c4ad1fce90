/*
 * Builds a PresenterFactory2 from ten injected providers and two values the caller passes in.
 * create wraps the providers into a factory. get resolves every provider at call time and forwards
 * the results to newInstance, together with the caller's SessionContext and PresenterParams.
 * newInstance then hands all twelve values to the PresenterFactory2 constructor by position.
 */
package unnamed

import javax.inject.Provider

/**
 * Holds providers rather than instances, so each dependency is resolved only when get runs, not
 * when this factory is built.
 */
class AnalyticsComponentFactory(
    private val notificationRulesProvider: Provider<NotificationRules>,
    private val labelIndexProvider: Provider<LabelIndex>,
    private val messageSenderProvider: Provider<MessageSender>,
    private val dispatchersProvider: Provider<DispatcherProvider>,
    private val scopeHolderProvider: Provider<ScopeHolder>,
    private val itemGroupProvider: Provider<ItemGroup>,
    private val listIndexProvider: Provider<ListIndex>,
    private val featureFlagsProvider: Provider<FeatureFlags>,
    private val paramsProvider: Provider<ParamProvider>,
    private val relayStoreProvider: Provider<RelayStore>,
) {
    /**
     * Calls get on all ten providers on every invocation and builds a new PresenterFactory2 each
     * time; whether those providers return shared or fresh objects is up to them. sessionContext
     * and presenterParams are not injected and pass straight through.
     */
    fun get(sessionContext: SessionContext, presenterParams: PresenterParams): PresenterFactory2 {
        return newInstance(
            notificationRules = notificationRulesProvider.get(),
            labelIndex = labelIndexProvider.get(),
            messageSender = messageSenderProvider.get(),
            dispatchers = dispatchersProvider.get(),
            scopeHolder = scopeHolderProvider.get(),
            sessionContext = sessionContext,
            presenterParams = presenterParams,
            itemGroup = itemGroupProvider.get(),
            listIndex = listIndexProvider.get(),
            featureFlags = featureFlagsProvider.get(),
            paramProvider = paramsProvider.get(),
            relayStore = relayStoreProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            notificationRulesProvider: Provider<NotificationRules>,
            labelIndexProvider: Provider<LabelIndex>,
            messageSenderProvider: Provider<MessageSender>,
            dispatchersProvider: Provider<DispatcherProvider>,
            scopeHolderProvider: Provider<ScopeHolder>,
            itemGroupProvider: Provider<ItemGroup>,
            listIndexProvider: Provider<ListIndex>,
            featureFlagsProvider: Provider<FeatureFlags>,
            paramsProvider: Provider<ParamProvider>,
            relayStoreProvider: Provider<RelayStore>,
        ): AnalyticsComponentFactory {
            // Arguments reach the constructor by position; because each provider has a distinct
            // type, a wrong order fails to compile rather than silently mixing up dependencies.
            return AnalyticsComponentFactory(
                notificationRulesProvider,
                labelIndexProvider,
                messageSenderProvider,
                dispatchersProvider,
                scopeHolderProvider,
                itemGroupProvider,
                listIndexProvider,
                featureFlagsProvider,
                paramsProvider,
                relayStoreProvider,
            )
        }

        fun newInstance(
            notificationRules: NotificationRules,
            labelIndex: LabelIndex,
            messageSender: MessageSender,
            dispatchers: DispatcherProvider,
            scopeHolder: ScopeHolder,
            sessionContext: SessionContext,
            presenterParams: PresenterParams,
            itemGroup: ItemGroup,
            listIndex: ListIndex,
            featureFlags: FeatureFlags,
            paramProvider: ParamProvider,
            relayStore: RelayStore,
        ): PresenterFactory2 {
            // Also positional: the twelve arguments follow the PresenterFactory2 constructor's
            // parameter order, with the two per-call values placed between scopeHolder and
            // itemGroup.
            return PresenterFactory2(
                notificationRules,
                labelIndex,
                messageSender,
                dispatchers,
                scopeHolder,
                sessionContext,
                presenterParams,
                itemGroup,
                listIndex,
                featureFlags,
                paramProvider,
                relayStore,
            )
        }
    }

}
