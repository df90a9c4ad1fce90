/*
 * Builds NotLoggedInFlowNode instances by combining two values the caller passes at build time, a
 * ComponentContext and onFlowFinished, with three dependencies resolved from providers. The
 * instance method create resolves each provider on every call and hands everything to the
 * companion's newInstance, while the companion's create only wraps the three providers in a new
 * factory.
 */
package unnamed

import javax.inject.Provider

class NotLoggedInFlowNodeFactory(
    val accountSettingsProvider: Provider<AccountSettings>,
    val userOptionsBundleProvider: Provider<UserOptionsBundle>,
    val dataDisplayProvider: Provider<DataDisplay>
) {
    /**
     * Shares its name with the companion's create but builds a node rather than a factory.
     */
    fun create(
        componentContext: ComponentContext,
        onFlowFinished: List<*>
    ): NotLoggedInFlowNode {
        val accountSettings = accountSettingsProvider.get()
        val userOptionsBundle = userOptionsBundleProvider.get()
        val dataDisplay = dataDisplayProvider.get()
        return Companion.newInstance(
            componentContext = componentContext,
            onFlowFinished = onFlowFinished,
            accountSettings = accountSettings,
            userOptionsBundle = userOptionsBundle,
            dataDisplay = dataDisplay
        )
    }

    companion object {
        @JvmStatic
        fun create(
            accountSettingsProvider: Provider<AccountSettings>,
            userOptionsBundleProvider: Provider<UserOptionsBundle>,
            dataDisplayProvider: Provider<DataDisplay>
        ): NotLoggedInFlowNodeFactory = NotLoggedInFlowNodeFactory(accountSettingsProvider, userOptionsBundleProvider, dataDisplayProvider)

        fun newInstance(
            componentContext: ComponentContext,
            onFlowFinished: List<*>,
            accountSettings: AccountSettings,
            userOptionsBundle: UserOptionsBundle,
            dataDisplay: DataDisplay
        ) = NotLoggedInFlowNode(componentContext, onFlowFinished, accountSettings, userOptionsBundle, dataDisplay)
    }
}
