/*
 * Binds a type's arguments to its declaration's type parameters and links to an enclosing
 * substitution through parent. findArgument searches only this level's mapping, while containsType
 * walks the whole parent chain.
 */
package unnamed

class TypeSubstitution private constructor(
    private val parent: TypeSubstitution?,
    val type: KotlinType,
    val arguments: List<TypeArgument>,
    private val mapping: Map<TypeParameter, TypeArgument>
) {

    fun findArgument(ref: TypeRef): TypeArgument? {
        return when (val classifier = ref.classifier()) {
            is TypeParameter -> mapping[classifier]
            else -> null
        }
    }

    fun containsType(type: KotlinType): Boolean {
        return this.type == type || parent?.containsType(type) == true
    }

    companion object Factory {
        fun create(parent: TypeSubstitution?, type: KotlinType, arguments: List<TypeArgument>): TypeSubstitution {
            // The map keys are each parameter's original, not the parameter itself.
            val parameters = type.declaration.parameters.map { it.original }
            return TypeSubstitution(
                parent,
                type,
                arguments,
                parameters.zip(arguments).toMap()
            )
        }
    }
}
