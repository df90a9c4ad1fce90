/*
 * Builds a Pipeline2 from a component context and a list of unsigned entries, taking a Handler3
 * from the injected provider per build; the companion offers a static creator and direct
 * construction.
 */
package unnamed

import javax.inject.Provider

class SetupPinNode(
    private val handlerProvider: Provider<Handler3>
) {
    fun build(componentContext: ComponentContext, entries: List<UInt>): Pipeline2 {
        return newInstance(componentContext, entries, handlerProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(handlerProvider: Provider<Handler3>): SetupPinNode {
            return SetupPinNode(handlerProvider)
        }

        fun newInstance(componentContext: ComponentContext, entries: List<UInt>, handler: Handler3): Pipeline2 {
            return Pipeline2(componentContext, entries, handler)
        }
    }
}
