/*
 * Starts the lock screen flow in two ways: createIntent returns an intent for the PIN unlock
 * activity, and createFlowBuilder returns a builder that collects steps. On build, that builder
 * creates a LockScreenFlowNode whose inputs are a Config for the mapped mode, followed by every
 * added step in insertion order.
 */
package unnamed

import android.content.Context
import android.content.Intent

import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity

class LockScreenFlowFactory : FlowFactory {
    override fun createIntent(context: Context): Intent {
        return PinUnlockActivity.newIntent(context)
    }

    override fun createFlowBuilder(
        node: Node,
        context: ExecutionContext,
        mode: FlowFactory.Mode,
    ): FlowFactory.FlowBuilder {
        // Captured only by the returned builder, so each createFlowBuilder call starts with an
        // empty list.
        val flowSteps = mutableListOf<FlowFactory.FlowStep>()
        return object : FlowFactory.FlowBuilder {
            override fun addStep(
                step: FlowFactory.FlowStep,
            ): FlowFactory.FlowBuilder {
                flowSteps.add(step)
                return this
            }

            override fun build(): Node {
                val lockScreenEntryPoint = when (mode) {
                    FlowFactory.Mode.Setup -> LockScreenFlowNode.Mode.Setup
                    FlowFactory.Mode.Settings -> LockScreenFlowNode.Mode.Settings
                }
                val inputs = listOf(LockScreenFlowNode.Config(lockScreenEntryPoint)) + flowSteps
                // Throws IllegalStateException if the node's bindings hold no factory for
                // LockScreenFlowNode.
                val nodeFactory = Bindings.of(node, NodeFactoriesBindings::class.java)
                    .nodeFactories()
                    .get(LockScreenFlowNode::class.java)
                    ?: error("Cannot find NodeFactory for ${LockScreenFlowNode::class.java.name}.")
                return nodeFactory.create(context, inputs) as LockScreenFlowNode
            }
        }
    }
}
