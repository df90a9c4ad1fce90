/*
 * Adapts a ProviderSource into a factory builder, and create wraps a new builder in an instance
 * provider.
 */
package unnamed

class ProviderFactory3(private val delegate: ProviderSource) : ProviderFactory.Builder {
    override fun build(context: ProviderContext): ProviderFactory {
        return delegate.create(context)
    }

    companion object {
        @JvmStatic
        fun create(delegate: ProviderSource): Provider2<*> = InstanceProvider.create(ProviderFactory3(delegate))
    }
}
