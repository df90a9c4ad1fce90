/*
 * Builds AttachmentsPreviewNode instances by pairing a caller's ExecutionContext and plugin list
 * with a Presenter3.PresenterFactory taken from an injected Provider when each node is created.
 */
package unnamed

import javax.inject.Provider

class AttachmentsPreviewNodeFactory(
    private val badgeUtils: Provider<Presenter3.PresenterFactory>
) {
    /**
     * Calls badgeUtils.get() again on every call, so each node receives whatever the Provider
     * yields at that moment.
     */
    fun get(buildContext: ExecutionContext, plugins: List<*>): AttachmentsPreviewNode {
        return Companion.newInstance(buildContext, plugins, badgeUtils.get())
    }

    companion object {
        @JvmStatic
        fun create(badgeUtils: Provider<Presenter3.PresenterFactory>): AttachmentsPreviewNodeFactory {
            return AttachmentsPreviewNodeFactory(badgeUtils)
        }

        fun newInstance(
            buildContext: ExecutionContext,
            plugins: List<*>,
            badgeUtils: Presenter3.PresenterFactory
        ): AttachmentsPreviewNode {
            return AttachmentsPreviewNode(buildContext, plugins, badgeUtils)
        }
    }
}
