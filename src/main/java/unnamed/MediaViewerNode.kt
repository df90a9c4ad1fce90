/*
 * Hosts a media viewer as a node. At construction it takes its Inputs from the plugin list and
 * builds a presenter from them. Its view renders whatever state that presenter presents.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

open class MediaViewerNode(
    ctx: ComponentContext,
    plugins: List<Any>,
    presenterFactory: PresenterProvider.Factory
) : BaseNode(ctx, plugins = plugins) {

    data class Inputs(
        val mediaInfo: MediaInfo2,
        val mediaSource: MediaSource,
        val thumbnailSource: MediaSource?,
        val canDownload: Boolean,
        val canShare: Boolean,
        val downloadAnalyticsContext: AnalyticsContext? = null
    ) : NodeInputs

    protected val inputs: Inputs
    protected val presenter: PresenterProvider

    init {
        // Only the first Inputs plugin is used, and any later ones are ignored. If no Inputs
        // plugin is passed, the problem is reported through Errors2.
        val inputs = this.plugins.filterIsInstance<Inputs>().firstOrNull()
        if (inputs == null) {
            Errors2.report("Make sure to actually pass NodeInputs plugin to your node")
        }
        this.inputs = inputs
        presenter = presenterFactory.create(inputs)
    }

    /**
     * Each composition calls present() inside Surface2, then hands the state, an up-navigation
     * callback and the modifier to MediaViewerContent.
     */
    @Composable override fun View(modifier: Modifier) = Surface2 {
        val state = presenter.present()
        MediaViewerContent(state, ::navigateUp, modifier)
    }
}
