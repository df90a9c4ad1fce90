/*
 * Renders one page of a PdfRenderer into a bitmap of a given width and publishes the result
 * through a StateFlow. The height is computed once at construction from the page's aspect ratio,
 * and the state starts as Loading with that size. startLoading launches rendering in the supplied
 * coroutine scope and switches the state to Loaded. cancel stops the job, recycles any bitmap and
 * returns the state to Loading. Each renderer access synchronizes on the renderer, and rendering
 * also runs under the shared Mutex.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PdfPageRenderer(
    private val width: Int,
    val pageIndex: Int,
    private val scope: Mutex,
    private val renderer: PdfRenderer,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Scales the height by the same factor as the width. For example, a 600 by 800 page at width
     * 300 gives factor 0.5 and height 400. toInt truncates any fraction.
     */
    private val height: Int = synchronized(renderer) {
        renderer.openPage(pageIndex).use { page ->
            val scaleFactor = width.toFloat() / page.width
            (page.height * scaleFactor).toInt()
        }
    }

    private var job: Job? = null

    private val mutableState = MutableStateFlow<PageState>(
        PageState.Loading(
            width = width,
            height = height,
        )
    )

    val state: StateFlow<PageState> = mutableState

    /**
     * A Loaded bitmap is recycled here, so collectors must stop drawing it once the state goes
     * back to Loading.
     */
    fun cancel() {
        job?.cancel()

        when (val currentState = mutableState.value) {
            is PageState.Loading -> {}
            is PageState.Loaded -> {
                currentState.bitmap.recycle()
                mutableState.value = PageState.Loading(
                    width = width,
                    height = height,
                )
            }
        }
    }

    fun startLoading() {
        job = coroutineScope.launch {
            // The Mutex is held for the whole IO render, so renderers that share it draw one page
            // at a time.
            val bitmap = scope.withLock {
                withContext(Dispatchers.IO) {
                    renderer.renderPage(
                        pageIndex = pageIndex,
                        width = width,
                        height = height,
                    )
                }
            }

            mutableState.value = PageState.Loaded(bitmap = bitmap)
        }
    }

    private fun PdfRenderer.renderPage(
        pageIndex: Int,
        width: Int,
        height: Int,
    ): Bitmap {
        return synchronized(this) {
            openPage(pageIndex).use { page ->
                createBlankBitmap(
                    width = width,
                    height = height,
                ).apply {
                    page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
    }

    private fun createBlankBitmap(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawBitmap(bitmap, 0f, 0f, null)
        }

        return bitmap
    }

    sealed interface PageState {
        data class Loading(val width: Int, val height: Int) : PageState
        data class Loaded(val bitmap: Bitmap) : PageState
    }
}
