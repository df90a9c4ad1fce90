/*
 * Models an expression that stands for an error. Its constant value is Unit, and reading that
 * value throws.
 */
package unnamed

public abstract class ErrorExpression : ConstantExpression<Unit>(Unit) {
    override fun getValue(): Unit = throw UnsupportedOperationException()

    public class ConstantErrorExpression(private val message: String) : ErrorExpression() {
        // Returns an error type of kind ERROR_CONSTANT_VALUE that carries the message, and the
        // scope argument is ignored.
        override fun getType(scope: ListItemNode): ExpressionType =
            ExpressionTypes.createErrorType(ExpressionTypeKind.ERROR_CONSTANT_VALUE, message)

        override fun toString(): String = message
    }

    public companion object {
        public fun ofMessage(message: String): ErrorExpression = ConstantErrorExpression(message)
    }
}
