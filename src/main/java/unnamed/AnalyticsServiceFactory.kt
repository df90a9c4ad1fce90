/*
 * Builds an AnalyticsService from four providers: get calls each provider's get on every call and
 * passes the results, in order, to newInstance, which calls the constructor.
 */
package unnamed

import javax.inject.Provider

class AnalyticsServiceFactory(
	private val plugins: Provider<Set<Any>>,
	private val threadUtils: Provider<ThreadUtils>,
	private val appScope: Provider<AppScope>,
	private val repository: Provider<Dispatcher>
) : Factory<AnalyticsService> {
	override operator fun get(): AnalyticsService {
		return newInstance(
			plugins.get(),
			threadUtils.get(),
			appScope.get(),
			repository.get()
		)
	}

	companion object {
		@JvmStatic
		fun create(
			plugins: Provider<Set<Any>>,
			threadUtils: Provider<ThreadUtils>,
			appScope: Provider<AppScope>,
			repository: Provider<Dispatcher>
		): AnalyticsServiceFactory {
			return AnalyticsServiceFactory(plugins, threadUtils, appScope, repository)
		}

		/**
		 * Lets callers that already hold the four values build the service without providers; the
		 * argument order must match the constructor's.
		 */
		fun newInstance(
			plugins: Set<Any>,
			threadUtils: ThreadUtils,
			appScope: AppScope,
			repository: Dispatcher
		): AnalyticsService {
			return AnalyticsService(plugins, threadUtils, appScope, repository)
		}
	}
}
