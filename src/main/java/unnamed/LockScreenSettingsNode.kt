/*
 * Builds a LockScreenNode by taking a LockScreenSettingsPresenter from the injected Provider on
 * each createNode call and handing it, with the context and plugins, to newInstance; create is a
 * static factory for the class itself.
 */
package unnamed

import javax.inject.Provider

class LockScreenSettingsNode(private val pinCodeManagerProvider: Provider<LockScreenSettingsPresenter>) {

    fun createNode(nodeContext: ComponentContext, plugins: List<Any>): LockScreenNode {
        // Resolved per call rather than once in the constructor, so each node gets whatever
        // instance the provider yields at that moment.
        val presenter = pinCodeManagerProvider.get()
        return newInstance(nodeContext, plugins, presenter)
    }

    companion object {
        @JvmStatic
        fun create(pinCodeManagerProvider: Provider<LockScreenSettingsPresenter>): LockScreenSettingsNode {
            return LockScreenSettingsNode(pinCodeManagerProvider)
        }

        fun newInstance(nodeContext: ComponentContext, plugins: List<Any>, presenter: LockScreenSettingsPresenter): LockScreenNode {
            return LockScreenNode(nodeContext, plugins, presenter)
        }
    }
}
