/*
 * Builds a Presenter3 for a given attachment with a Resolver2 from the injected provider, and the
 * companion offers a static creator plus a direct construction path.
 */
package unnamed

import javax.inject.Provider

class AttachmentsPreviewPresenterFactory(
    private val provider: Provider<Resolver2>,
) {
    fun build(attachment: Attachment): Presenter3 {
        // The provider is asked on every call, so each presenter gets whatever instance it yields
        // then.
        return newInstance(attachment, provider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<Resolver2>): AttachmentsPreviewPresenterFactory {
            return AttachmentsPreviewPresenterFactory(provider)
        }

        fun newInstance(attachment: Attachment, resolver: Resolver2): Presenter3 {
            return Presenter3(attachment, resolver)
        }
    }
}
