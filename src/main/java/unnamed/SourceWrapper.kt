/*
 * Adapts a UseCaseFactory to Interpreter by forwarding interpret to createUseCase. create wraps
 * the adapter through InstanceProvider.
 */
package unnamed

class SourceWrapper(val source: UseCaseFactory) : Interpreter {
    override fun interpret(
        context: ExecutionContext,
        arguments: List<Any>
    ): UseCase {
        return source.createUseCase(context, arguments)
    }

    companion object {
        @JvmStatic
        fun create(source: UseCaseFactory): ValueSource = InstanceProvider.create(SourceWrapper(source))
    }

}
