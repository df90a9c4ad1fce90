/*
 * Rules that accept a function only when its return type equals the built-in type a mapper picks
 * from the descriptor's module built-ins; three singletons cover Unit, Boolean and Int.
 */
package unnamed

internal sealed class TypeReturnRule(
    private val typeName: String,
    private val typeMapper: (BuiltInTypes) -> AbstractTypeBase
) : Rule {

    object UnitReturnRule : TypeReturnRule("Unit", UnitResolvers.resolver)
    object BooleanReturnRule : TypeReturnRule("Boolean", BooleanResolvers.resolver)
    object IntReturnRule : TypeReturnRule("Int", IntResolvers.resolver)

    override val description: String
        get() = "must return $typeName"

    override fun matches(descriptor: FunctionDescriptor): Boolean {
        val builtIns = ModuleBuiltIns.of(descriptor)
        return descriptor.returnType == typeMapper(builtIns)
    }
}
