/*
 * The companion's create picks, from a type head's parameters, either a map keyed by each
 * parameter's type head or a positional ListSubstitution.
 */
package unnamed

/**
 * Substitution that finds the argument for a type by looking up its type head.
 */
abstract class TypeSubstitutor2 : TypeArgumentSubstitution() {

	abstract fun get(head: TypeHead): TypeArgument?

	override fun get(key: TypeUsage): TypeArgument? {
		return get(key.typeHead())
	}

	private class MapSubstitutor(
		private val substitution: Map<TypeHead, TypeArgument>,
		private val approximateCapturedTypes: Boolean
	) : TypeSubstitutor2() {

		override fun isEmpty(): Boolean {
			return substitution.isEmpty()
		}

		override fun approximatesCapturedTypes(): Boolean {
			return approximateCapturedTypes
		}

		override fun get(head: TypeHead): TypeArgument? {
			return substitution[head]
		}
	}

	companion object {
		fun create(type: TypeUsage): TypeArgumentSubstitution {
			return create(type.typeHead(), type.argumentList())
		}

		@JvmStatic
		fun create(head: TypeHead, arguments: List<TypeArgument>): TypeArgumentSubstitution {
			// Only the last parameter is checked: if it is captured from an outer declaration,
			// parameters are keyed by type head; otherwise ListSubstitution pairs them by
			// position.
			val parameters: List<TypeParameter> = head.getParameters()
			val parameter: TypeParameter? = parameters.lastOrNull()
			if (parameter != null && parameter.isCapturedFromOuterDeclaration()) {
				val parameterKeys = head.getParameters().map { it.typeHead() }
				// zip stops at the shorter list, so with three parameters and two arguments the
				// third head gets no entry and get returns null for it.
				return createMapSubstitution(
					parameterKeys.zip(arguments).toMap()
				)
			}
			return ListSubstitution(parameters, arguments)
		}

		@JvmStatic
		fun fromMap(map: Map<TypeHead, TypeArgument>): TypeSubstitutor2 {
			return createMapSubstitution(map)
		}

		fun createMapSubstitution(
			map: Map<TypeHead, TypeArgument>,
			approximateCapturedTypes: Boolean = false
		): TypeSubstitutor2 {
			return MapSubstitutor(map, approximateCapturedTypes)
		}
	}
}
