/*
 * Turns a build context and an argument list into a built Node.
 */
package unnamed

import com.bumble.appyx.core.node.Node

/** The assisted factory of one node class: the merged app component builds each node through it. */
interface Interpreter {
    fun interpret(context: ComponentContext, arguments: List<Any?>): Node
}
