/*
 * Adapts an AttachmentsPreviewNodeFactory to Interpreter: evaluate passes its context and
 * arguments straight to the factory, and create wraps a new adapter with InstanceProvider.of.
 */
package unnamed

class MemoizedProvider2(
    private val delegate: AttachmentsPreviewNodeFactory
) : Interpreter {
    override fun evaluate(executionContext: ExecutionContext, arguments: List<Any?>): AttachmentsPreviewNode =
        delegate.create(executionContext, arguments)

    companion object {

        // JvmStatic exposes create to Java as a static method.
        @JvmStatic
        fun create(
            attachmentsPreviewNodeFactory: AttachmentsPreviewNodeFactory
        ): Provider = MemoizedProvider2(
            attachmentsPreviewNodeFactory
        ).let { InstanceProvider.of(it) }
    }
}
