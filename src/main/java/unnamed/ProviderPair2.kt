/*
 * Holds two untyped providers without reading them. Instances come from the constructor, the
 * nested Factory, or the companion's create, which forwards to the shared FACTORY.
 */
package unnamed

import javax.inject.Provider

class ProviderPair2(
    val firstProvider: Provider<Any>,
    val secondProvider: Provider<Any>,
) {
    class Factory {
        fun create(firstProvider: Provider<Any>, secondProvider: Provider<Any>): ProviderPair2 {
            return ProviderPair2(firstProvider, secondProvider)
        }
    }

    companion object {
        val FACTORY: Factory = Factory()
        fun create(firstProvider: Provider<Any>, secondProvider: Provider<Any>): ProviderPair2 {
            return FACTORY.create(firstProvider, secondProvider)
        }
    }
}
