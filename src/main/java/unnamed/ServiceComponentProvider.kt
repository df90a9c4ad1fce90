/*
 * Builds ServiceComponent instances from eleven injected providers. The constructor only stores
 * the providers. Each get() call asks every provider for a value and hands the results to
 * createComponent in the same order. createComponent then passes them positionally to the
 * ServiceComponent constructor. The static create function builds the factory from the same
 * providers, and nothing besides those providers is kept between get() calls.
 */
package unnamed

import unnamed.Factory
import javax.inject.Provider

class ServiceComponentProvider(
    private val dependency1: Provider<ChatItemMapper>,
    private val dependency2: Provider<Dependency2>,
    private val dependency3: Provider<Dependency3>,
    private val dependency4: Provider<Dependency4>,
    private val dependency5: Provider<Dependency5>,
    private val dependency6: Provider<Dependency6>,
    private val dependency7: Provider<Dependency7>,
    private val dependency8: Provider<Dependency8>,
    private val dependency9: Provider<TokenProvider>,
    private val dependency10: Provider<Dependency10>,
    private val dependency11: Provider<Dependency11>
) : Factory<ServiceComponent> {
    /**
     * Providers are queried on every call, so whether each component receives new or shared
     * dependencies depends on how those providers are scoped.
     */
    override fun get(): ServiceComponent = createComponent(
        dependency1.get(),
        dependency2.get(),
        dependency3.get(),
        dependency4.get(),
        dependency5.get(),
        dependency6.get(),
        dependency7.get(),
        dependency8.get(),
        dependency9.get(),
        dependency10.get(),
        dependency11.get()
    )

    companion object {
        // JvmStatic exposes create as a static method on the class for Java callers.
        @JvmStatic
        fun create(
            dependency1: Provider<ChatItemMapper>,
            dependency2: Provider<Dependency2>,
            dependency3: Provider<Dependency3>,
            dependency4: Provider<Dependency4>,
            dependency5: Provider<Dependency5>,
            dependency6: Provider<Dependency6>,
            dependency7: Provider<Dependency7>,
            dependency8: Provider<Dependency8>,
            dependency9: Provider<TokenProvider>,
            dependency10: Provider<Dependency10>,
            dependency11: Provider<Dependency11>
        ) = ServiceComponentProvider(
            dependency1,
            dependency2,
            dependency3,
            dependency4,
            dependency5,
            dependency6,
            dependency7,
            dependency8,
            dependency9,
            dependency10,
            dependency11
        )

        // Forwards the values positionally, so the parameter order here must match the order of
        // ServiceComponent's constructor parameters.
        fun createComponent(
            dependency1: ChatItemMapper,
            dependency2: Dependency2,
            dependency3: Dependency3,
            dependency4: Dependency4,
            dependency5: Dependency5,
            dependency6: Dependency6,
            dependency7: Dependency7,
            dependency8: Dependency8,
            dependency9: TokenProvider,
            dependency10: Dependency10,
            dependency11: Dependency11
        ): ServiceComponent = ServiceComponent(
            dependency1,
            dependency2,
            dependency3,
            dependency4,
            dependency5,
            dependency6,
            dependency7,
            dependency8,
            dependency9,
            dependency10,
            dependency11
        )

    }
}
