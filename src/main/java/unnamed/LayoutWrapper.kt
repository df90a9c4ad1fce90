/*
 * Adapts a BugReportNodeFactory to Interpreter: measure just returns the factory's get result, and
 * create passes a new adapter through gq9.a to obtain an spf.
 */
package unnamed

/** A simple wrapper for [BugReportNodeFactory]. */
class LayoutWrapper(private val delegate: BugReportNodeFactory) : Interpreter {

    override fun measure(context: ExecutionContext, list: List<Measurable>): BugReportNode {
        return delegate.get(context, list)
    }

    companion object {
        @JvmStatic
        fun create(delegateFactory: BugReportNodeFactory): spf<Interpreter> {
            return gq9.a(LayoutWrapper(delegateFactory))
        }
    }
}
