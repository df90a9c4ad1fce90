/*
 * Adapts a Coil image model to the zoomable image source interface. resolve turns the model into a
 * Coil request and hands it, with the loader, to an ImageState. The request's size resolver
 * suspends until the sizes flow emits its first value, and computeSize converts that value into
 * Coil dimensions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.SizeResolver
import coil.size.Size as ContentSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import me.saket.telephoto.zoomable.ZoomableImageSource
import kotlin.math.roundToInt

internal class CoilImageSource(
    private val model: Any?,
    private val imageLoader: ImageLoader,
) : ZoomableImageSource {

    @Composable
    override fun resolve(sizes: Flow<Size>): ZoomableImageSource.c {
        val context = LocalContext.current

        // Keyed on this instance, so the request and the state survive recomposition and are
        // rebuilt only for a different source object.
        return remember(this) {
            // A model that is already an ImageRequest is used as is, so its own options are kept;
            // any other model is wrapped in a new request.
            val request = (model as? ImageRequest) ?: ImageRequest.Builder(context).data(model).build()
            ImageState(request, imageLoader, sizeResolver = object : SizeResolver {
                override suspend fun size(): ContentSize {
                    // Only the first emitted size is used; later layout changes do not resize an
                    // image that is already loading.
                    return computeSize(sizes.first())
                }
            })
        }.source()
    }

    /**
     * An infinite or NaN side becomes Undefined and a finite side is rounded, so 300.6 x Infinity
     * maps to 301 x Undefined.
     */
    private fun computeSize(size: Size): ContentSize {
        val w = size.width
        val h = size.height
        return ContentSize(
            width = if (w.isInfinite() || w.isNaN()) Dimension.Undefined else Dimension(w.roundToInt()),
            height = if (h.isInfinite() || h.isNaN()) Dimension.Undefined else Dimension(h.roundToInt())
        )
    }
}
