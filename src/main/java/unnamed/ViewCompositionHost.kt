/*
 * Creates and releases composition handles for a container view and picks the layer type by
 * platform level. On API 29 and above, it uses a render-node layer keyed by the view's unique
 * drawing id. Below that, it tries a render-node graphics layer first. After that layer first
 * fails, every later handle uses a view-backed layer inside a child view that is added to the
 * container on demand. Creation and disposal are serialized on this host's lock.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi

class ViewCompositionHost(private val container: ViewGroup) : CompositionHost {
    private var composition: LayerContainer? = null
    private val lock = Any()
    private val callbacks: ComponentCallbacks2? = null

    override fun dispose(handle: CompositionHandle) {
        synchronized(lock) {
            handle.release()
        }
    }

    override fun createHandle(): CompositionHandle {
        synchronized(lock) {
            // Below API 29 there is no unique drawing id, so the id is -1.
            val layout: Long = getDrawingId(container)
            val compositionStrategy = when {
                Build.VERSION.SDK_INT >= 29 -> RenderNodeLayer29(layout)
                useWindowFallback -> {
                    try {
                        RenderNodeGraphicsLayer(container, layout)
                    } catch (e: Throwable) {
                        // Once this layer type fails, later handles go straight to the view-backed one.
                        useWindowFallback = false
                        ViewBackedLayer(ensureComposition(container), layout)
                    }
                }
                else -> ViewBackedLayer(ensureComposition(container), layout)
            }
            return CompositionHandle(compositionStrategy, null)
        }
    }

    private fun getDrawingId(view: View): Long {
        return if (Build.VERSION.SDK_INT >= 29) UniqueIdHelper.getUniqueId(view) else -1L
    }

    /**
     * The child view is added to the container once and then reused for every view-backed handle
     * of this host.
     */
    private fun ensureComposition(parent: ViewGroup): LayerContainer {
        return composition ?: run {
            val context = parent.context
            val compositionView = ComposeViewImpl(context)
            parent.addView(compositionView)
            composition = compositionView
            compositionView
        }
    }

    private object UniqueIdHelper {
        @RequiresApi(29)
        fun getUniqueId(view: View): Long = view.uniqueDrawingId
    }

    companion object {
        /**
         * It lives in the companion, so one failure switches every host instance to the
         * view-backed layer.
         */
        private var useWindowFallback = true
    }
}
