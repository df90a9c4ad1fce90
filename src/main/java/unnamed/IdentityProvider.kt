package unnamed

import javax.inject.Provider

import ru.brirolor.talk.messenger.identity.TalkIdentitySource

/**
 * Resolves the identity source on every get(), so each call builds a new IdentityModel.
 */
class IdentityProvider(private val identitySourceProvider: Provider<Any>) : DependencyFactory {
    /**
     * Creates a new [IdentityModel] by delegating to [Factory.createIdentity] with the instance retrieved from [identitySourceProvider].
     * The provider must supply a [TalkIdentitySource]; a cast failure will throw a [ClassCastException].
     *
     * @return a new [IdentityModel] instance constructed with the supplied identity source.
     */
    override fun get(): IdentityModel {
        return FACTORY.createIdentity(identitySourceProvider.get() as TalkIdentitySource)
    }

    /**
     * Both the companion create and get() go through this through the shared FACTORY instance.
     */
    class Factory {
        /**
         * Creates an IdentityProvider using the given identity source provider.
         *
         * @param provider Supplies the TalkIdentitySource used by the returned provider.
         * @return An IdentityProvider configured to provide identities from the given source.
         */
        fun create(provider: Provider<Any>): IdentityProvider {
            return IdentityProvider(provider)
        }

        /**
         * Creates an IdentityModel for the given TalkIdentitySource.
         *
         * @param source The TalkIdentitySource to wrap.
         * @return An IdentityModel constructed from the provided source.
         */
        fun createIdentity(source: TalkIdentitySource): IdentityModel {
            return IdentityModel(source)
        }
    }

    companion object {
        val FACTORY: Factory = Factory()

        /**
         * Static entry point; it does the same as calling FACTORY.create(provider).
         */
        fun create(provider: Provider<Any>): IdentityProvider {
            return FACTORY.create(provider)
        }
    }
}
