/*
 * Adapts a ThreadMessagesPresenterFactory to ThreadMessagesPresenter.Factory by forwarding each
 * create call, and the companion wraps one adapter in a Dagger InstanceFactory, whose get returns
 * that same adapter.
 */
package unnamed

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class ProvidedFactory(
    private val config: ThreadMessagesPresenterFactory
) : ThreadMessagesPresenter.Factory {

    override fun create(args: ThreadMessagesPresenter.Args): ThreadMessagesPresenter {
        return config.createPresenter(args)
    }

    companion object {
        @JvmStatic
        fun create(config: ThreadMessagesPresenterFactory): Provider<ThreadMessagesPresenter.Factory> {
            return InstanceFactory.create(ProvidedFactory(config))
        }
    }
}
