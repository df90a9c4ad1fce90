/*
 * A parent node with one permanent child key that sets up a logged-in session scope. It takes the
 * client from its plugins and builds a dependency component from it. It installs a global image
 * loader on create and resolves its only key into a LoggedInFlowNode made by a looked-up factory.
 * awaitNavigation lets callers suspend until that child exists. The child's ready callback is
 * passed on to each LoggedInAppCallback plugin.
 */
package unnamed

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.parcelize.Parcelize

class LoggedInAppScopeFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    itemState: ItemState2,
    val clockSource: ClockSource,
) :
    ParentNode<LoggedInAppScopeFlowNode.LoggedInAppScopeKey>(
        PermanentNavModel(setOf(LoggedInAppScopeFlowNode.LoggedInAppScopeKey), buildContext.savedStateMap),
        buildContext,
        plugins = plugins,
    ),
    DaggerComponentOwner {
    /**
     * Construction fails when no TrixnityInputs plugin is present; when several are passed, only
     * the first is used.
     */
    private val inputs = this.plugins.filterIsInstance(TrixnityInputs::class.java).firstOrNull()
        ?: error("Make sure to actually pass NodeInputs plugin to your node")

    /**
     * Created once during construction from the same client that attachSession later hands to
     * clockSource.
     */
    override val daggerComponent: Any = itemState.create(inputs.matrixClient)

    @Parcelize
    object LoggedInAppScopeKey : Parcelable

    @Composable
    override fun View(modifier: Modifier) {
        Children(navModel, modifier)
    }

    override fun onBuilt() {
        super.onBuilt()
        // The image loader is installed only when the lifecycle reaches created, not when the node
        // is built.
        lifecycle.subscribe(onCreate = { attachSession() })
    }

    private fun attachSession() {
        setGlobalImageLoader(clockSource.get(inputs.matrixClient))
    }

    /**
     * Suspends until a [LoggedInFlowNode] shows up among the children; cancelled when the collecting job ends.
     */
    suspend fun awaitNavigation(): LoggedInFlowNode = suspendCancellableCoroutine { continuation ->
        val job = lifecycleScope.launch {
            children.collect(object : FlowCollector<Map<*, ChildSlot>> {
                override suspend fun emit(value: Map<*, ChildSlot>) {
                    // Takes the first child, in map iteration order, whose node is a
                    // LoggedInFlowNode; slots without a node give null and are dropped by the type
                    // filter.
                    val flowNode = value
                        .map { childNodeOrNull(it.value) }
                        .filter { it is LoggedInFlowNode }
                        .firstOrNull() as? LoggedInFlowNode
                    // The isCompleted check keeps a later emission from resuming the continuation
                    // a second time.
                    if (flowNode != null && !continuation.isCompleted) {
                        continuation.resume(flowNode)
                        // Ending the job triggers invokeOnCompletion, but cancelling an already
                        // resumed continuation has no effect.
                        this@launch.cancel()
                    }
                }
            })
        }
        // If the job ends without a match, for example because lifecycleScope is cancelled, the
        // caller is cancelled instead of staying suspended forever.
        job.invokeOnCompletion {
            continuation.cancel()
        }
        // A wait cancelled by its caller stops the collection too.
        continuation.invokeOnCancellation { job.cancel() }
    }

    override fun resolve(navTarget: LoggedInAppScopeKey, buildContext: BuildContext): BaseNode {
        return createFlowNode(navTarget, buildContext)
    }

    fun createFlowNode(
        navTarget: LoggedInAppScopeKey,
        buildContext: BuildContext,
    ): BaseNode {
        // Forwards the child flow's callback to the callbacks plugged into this node.
        val callbacks: List<LoggedInFlowNode.Callback> = listOf(object : LoggedInFlowNode.Callback {
            override fun onFlowReady() {
                plugins.filterIsInstance(LoggedInAppCallback::class.java).forEach {
                    it.onReady()
                }
            }
        })

        // The factory map is keyed by node class; a missing entry throws an error naming
        // LoggedInFlowNode.
        val nodeFactory = (lookupBindings(this, NodeFactoriesBindings::class.java) as NodeFactoriesBindings)
            .nodeFactories()[LoggedInFlowNode::class.java]
            ?: error("Cannot find NodeFactory for ${LoggedInFlowNode::class.java.name}.")
        // The cast throws if the factory returns any other node type.
        return nodeFactory.create(buildContext, callbacks) as LoggedInFlowNode
    }

    interface LoggedInAppCallback: Plugin {
        fun onReady()
    }

    data class TrixnityInputs(val matrixClient: MatrixClient) : NodeInputs
}
