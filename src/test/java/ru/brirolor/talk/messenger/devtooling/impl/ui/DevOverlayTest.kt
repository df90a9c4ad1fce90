/*
 * Exercises the diagnostics menu entry and the dev overlay through Compose semantics, without a
 * Compose test rule. A test activity supplies the dev tooling bindings from its component. The
 * test composes the entry and the overlay under LocalDevTooling, then clicks nodes found by exact
 * text. Clicking the entry sets showMenu and opens a sheet in a separate dialog window. Clicking
 * the clear action hides the menu and later shows a toast posted from another thread.
 */
package ru.brirolor.talk.messenger.devtooling.impl.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.brirolor.talk.messenger.devtooling.api.DevTooling
import ru.brirolor.talk.messenger.devtooling.api.LocalDevTooling
import ru.brirolor.talk.messenger.devtooling.impl.di.DevToolingBindings
import ru.brirolor.talk.messenger.devtooling.ui.DiagnosticsMenuAction
import ru.brirolor.talk.messenger.diagnostics.impl.DiagnosticsActionsProvider
import ru.brirolor.talk.messenger.diagnostics.impl.DiagnosticsRuntime

/** An activity whose component exposes the dev tooling bindings, as Hilt's generated activities do. */
class DevToolingActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * A new object is built on each call. It implements both DevToolingBindings and
     * GeneratedComponent, so code reading bindings from the activity's component can use it.
     */
    override fun generatedComponent(): Any = object : DevToolingBindings, GeneratedComponent {
        // One provider is bound: the diagnostics actions, backed by a runtime tied to this
        // activity.
        override fun debugMenuActionsProviders() = setOf(DiagnosticsActionsProvider(DiagnosticsRuntime(this@DevToolingActivity)))
    }
}

@RunWith(RobolectricTestRunner::class)
class DevOverlayTest {
    /**
     * Advances the main looper 20 times by 16 ms, about 320 ms in all, so composition, layout and
     * animations settle.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * Depth-first search. A Compose root is searched through its semantics tree and any other
     * ViewGroup through its children in order. The first match wins, and null means no node has
     * the text.
     */
    private fun find(v: View, text: String): SemanticsNode? =
        (v as? ViewRootForTest)?.let { find(it.semanticsOwner.rootSemanticsNode, text) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * A node matches when any of its Text values equals text exactly; a node without Text gives an
     * empty list. The node is tried before its children.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    @Test
    fun diagnosticsEntryOpensTheOverlayWhoseActionRunsAndClosesIt() {
        val activity = Robolectric.buildActivity(DevToolingActivity::class.java).setup().get()
        val tooling = DevTooling(enabled = true)
        activity.setContent {
            CompositionLocalProvider(LocalDevTooling provides tooling) {
                DiagnosticsMenuAction()
                DevOverlay()
            }
        }
        idle()

        // The click runs the OnClick semantics action directly. The !! fails the test if the entry
        // or its action is missing.
        find(activity.window.decorView, "Диагностика")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(tooling.showMenu.value)
        // The sheet opens in a dialog window of its own.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(find(sheet, "Отправить логи в чат"))
        assertNotNull(find(sheet, "Поделиться через систему"))

        find(sheet, "Очистить логи")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertFalse(tooling.showMenu.value)
        // The clear runs on the runtime's own thread and posts its toast back to the main thread.
        repeat(250) { if (ShadowToast.getTextOfLatestToast() == null) Thread.sleep(20).also { idle() } }
        assertEquals("Логи очищены", ShadowToast.getTextOfLatestToast())
    }
}
