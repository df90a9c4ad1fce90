/*
 * Adapts a VoiceMessagePresenterFactory to the ContentPresenterFactory interface, building a voice
 * presenter for each model it is given.
 */
package unnamed

class CacheFactory(private val config: VoiceMessagePresenterFactory) : ContentPresenterFactory {

    override fun build(model: PollContentBase): LocalStorage {
        // The cast throws ClassCastException if the model is not a VoiceItem.
        return buildPresentation(model as VoiceItem)
    }

    fun buildPresentation(item: VoiceItem): VoiceMessagePresenter = config.createPresenter(item)

    companion object {
        @JvmStatic
        fun factoryFor(factory: VoiceMessagePresenterFactory): Provider2<*> {
            return InstanceProviders.of(CacheFactory(factory))
        }
    }
}
