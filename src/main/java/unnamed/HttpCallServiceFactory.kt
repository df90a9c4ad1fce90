/*
 * Supplies HttpCallService values for injection: each get call takes an HttpCallFactory from the
 * injected Provider and builds a new service around it.
 */
package unnamed

import javax.inject.Provider

class HttpCallServiceFactory(
    private val provider: Provider<HttpCallFactory>
) : ValueFactory<HttpCallService> {

    override fun get(): HttpCallService {
        return newInstance(provider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<HttpCallFactory>): HttpCallServiceFactory {
            return HttpCallServiceFactory(provider)
        }

        /**
         * Builds a service directly from a factory that is already at hand.
         */
        fun newInstance(httpCallFactory: HttpCallFactory): HttpCallService {
            return HttpCallService(httpCallFactory)
        }
    }
}
