/*
 * Runs a presenter's present() in a bare Compose Composition driven by a Recomposer, so a test can
 * read the state it produces with no UI. The Recomposer runs on Dispatchers.Main with a
 * BroadcastFrameClock that ticks only when idle() calls it. Each idle() step sends snapshot apply
 * notifications, advances Robolectric's main looper, sends a frame and drains the looper. Reading
 * state runs idle() first.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** Composes a presenter on the main looper, frame by frame (16 ms apart), and hands back its latest state. */
class PresenterHost<S>(presenter: Presenter<S>) {
    private val clock = BroadcastFrameClock()
    private var latest: S? = null
    /**
     * Frame n is stamped n × 16,000,000 ns, so the third frame lands at 48 ms.
     */
    private var frame = 0L

    init {
        // The clock in the context is the frame clock the Recomposer and withFrameNanos wait on,
        // so frames come only from sendFrame.
        val scope = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        // present() emits no nodes, so the applier ignores every node operation; only the write to
        // latest matters.
        Composition(object : AbstractApplier<Unit>(Unit) {
            override fun insertTopDown(index: Int, instance: Unit) {}
            override fun insertBottomUp(index: Int, instance: Unit) {}
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }, recomposer).setContent { latest = presenter.present() }
        // Composes once so that latest is set before the first read.
        idle()
    }

    /**
     * Ten rounds advance 160 ms of looper time, which lets work that takes a few frames or short
     * delays finish.
     */
    fun idle() = repeat(10) {
        // Announces state writes made outside composition, such as those from event sinks, so the
        // Recomposer schedules a recomposition.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        clock.sendFrame(++frame * 16_000_000L)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every read idles first, so it runs pending work. latest!! throws if present() has never
     * completed.
     */
    val state: S get() = idle().let { latest!! }
}
