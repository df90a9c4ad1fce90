/*
 * Factory for ServiceInstance whose get fetches an Analytics2 from its Provider on each call and
 * passes it to createInstance.
 */
package unnamed

import javax.inject.Provider

public class ServiceFactory2(private val dependency0: Provider<Analytics2>) : Factory<ServiceInstance> {
    override fun get(): ServiceInstance = createInstance(dependency0.get())

    public companion object {
        @JvmStatic
        public fun create(dependency0: Provider<Analytics2>): ServiceFactory2 =
                ServiceFactory2(dependency0)

        public fun createInstance(dependency0: Analytics2): ServiceInstance = ServiceInstance(dependency0)
    }
}
