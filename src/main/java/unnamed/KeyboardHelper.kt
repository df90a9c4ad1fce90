/*
 * Suspends until a view is laid out, and shows or hides the soft keyboard through the view's
 * window insets controller.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The soft-keyboard calls SoftKeyboardEffect makes on its host view. */
object KeyboardHelper {
    /** Returns once [view] is laid out; at once if it already is. */
    suspend fun awaitLayout(view: View) {
        // doOnLayout runs at once when the view is laid out and not requesting layout, and
        // otherwise after the next layout. A resume after cancellation is ignored.
        suspendCancellableCoroutine { continuation -> view.doOnLayout { continuation.resume(Unit) } }
    }

    /**
     * The suppression covers the deprecated ViewCompat.getWindowInsetsController.
     */
    @Suppress("DEPRECATION")
    fun setKeyboardVisible(view: View, isVisible: Boolean) {
        // The controller is null when the view has no window, and then nothing happens.
        val controller = ViewCompat.getWindowInsetsController(view) ?: return
        if (isVisible) controller.show(WindowInsetsCompat.Type.ime()) else controller.hide(WindowInsetsCompat.Type.ime())
    }
}
