package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bumble.appyx.core.integration.NodeHost
import com.bumble.appyx.core.integrationpoint.ActivityIntegrationPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsOptInNodeTest {
    @Test
    fun declineOnTheScreenStoresNoConsent() {
        val calls = mutableListOf<String>()
        val service = object : ErrorReporter {
            override suspend fun setConsent(isEnabled: Boolean) { calls += "consent=$isEnabled" }
            override suspend fun flush() { calls += "flush" }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            NodeHost(ActivityIntegrationPoint(activity, null)) { context ->
                AnalyticsOptInNode(context, emptyList<Any>(), AnalyticsOptInPresenterFactory.create({ Analytics2("Talk") }, { service }).get())
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        click(activity.window.decorView, "Not now")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("consent=false", "flush"), calls)
    }
}

/** Runs the click action of the composed element showing [text], as a tap would. */
fun click(view: View, text: String) {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull(::find)
    fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    val node = find(root(view)!!.semanticsOwner.rootSemanticsNode) ?: error("no element shows $text")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
