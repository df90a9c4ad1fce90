/*
 * Decides whether a subclass function may override a superclass member. It reports INCOMPATIBLE
 * when it finds a builtin-related JVM signature conflict or a primitive versus boxed parameter
 * mismatch, and UNKNOWN otherwise. checkCompatibility combines isConflicting and
 * hasMismatchedTypeParameters. isConflicting narrows the check to functions whose names are in the
 * erased-parameter or renamed builtin sets, then compares external flags and Java subclass
 * overrides. The parameter check maps each paired parameter to a JVM type, making it nullable
 * first in some cases. No state is kept between calls.
 */
package unnamed

class ConflictDetector : OverrideCondition {
    override val policy: OverrideCondition.Contract
        get() = OverrideCondition.Contract.CONFLICTS_ONLY

    override fun checkCompatibility(
        superDescriptor: CopyableUserData,
        subDescriptor: CopyableUserData,
        subClass: SessionHandle?,
    ): OverrideCondition.Result =
        when {
            // Because of short-circuiting, the parameter check runs only when no conflict was
            // found.
            isConflicting(superDescriptor, subDescriptor, subClass) ||
                hasMismatchedTypeParameters(superDescriptor, subDescriptor) ->
                OverrideCondition.Result.INCOMPATIBLE
            else ->
                OverrideCondition.Result.UNKNOWN
        }

    fun isConflicting(
        superDescriptor: CopyableUserData,
        subDescriptor: CopyableUserData,
        subClass: SessionHandle?,
    ): Boolean {
        // Only non-builtin function subs with callable supers are examined; all other pairs count
        // as no conflict.
        if (superDescriptor !is CallableMember ||
            subDescriptor !is FunctionDescriptor ||
            BuiltInChecks.isBuiltIn(subDescriptor)
        ) {
            return false
        }

        // A name in neither builtin name set cannot trigger this check.
        if (!ErasedSignatureBuiltins.hasErasedParameters(subDescriptor.name) &&
            !RenamedJvmBuiltins.isRenamedInJvm(subDescriptor.name)
        ) {
            return false
        }

        val overriddenBuiltin = BuiltinOverrides.findOverriddenBuiltin(superDescriptor)

        val superFunction: FunctionDescriptor? = superDescriptor as? FunctionDescriptor
        // This is true only when the super is a function and both sides agree on isExternal.
        val isExactlySameOverride = superFunction != null &&
            subDescriptor.isExternal == superFunction.isExternal
        // If the super is a property, isExactlySameOverride is false, so any pair with no
        // overridden builtin or a non-external sub conflicts.
        if (!isExactlySameOverride && (overriddenBuiltin == null || !subDescriptor.isExternal)) {
            return true
        }

        // This applies to a Java subclass whose sub has no original and whose class lacks a Kotlin
        // override of the builtin.
        if (subClass is JavaClassHandle &&
            subDescriptor.original == null &&
            overriddenBuiltin != null &&
            !BuiltinOverrides.hasKotlinOverride(subClass, overriddenBuiltin)
        ) {
            // Same JVM signature without the return type means no conflict.
            if (overriddenBuiltin is FunctionDescriptor &&
                superDescriptor is FunctionDescriptor &&
                ErasedSignatureBuiltins.findSpecialSignature(overriddenBuiltin) != null &&
                JvmSignatures.computeDescriptor(subDescriptor, withReturnType = false) ==
                JvmSignatures.computeDescriptor(superDescriptor.baseDescriptor, withReturnType = false)
            ) {
                return false
            }
            return true
        }

        // Every other pair reaching here is not a conflict.
        return false
    }

    companion object {
        fun hasMismatchedTypeParameters(superDescriptor: CopyableUserData, subDescriptor: CopyableUserData): Boolean {
            if (subDescriptor !is JavaMethod || superDescriptor !is FunctionDescriptor) {
                return false
            }
            // The assert runs only with JVM assertions enabled; otherwise zip silently stops at
            // the shorter list.
            assert(subDescriptor.valueParameters.size == superDescriptor.valueParameters.size)
            // For example, a sub parameter mapped to a primitive paired with a super parameter
            // mapped to a non-primitive gives a mismatch.
            return subDescriptor.originalMethod.valueParameters.zip(superDescriptor.baseDescriptor.valueParameters)
                .any { (subParameter, superParameter) ->
                    (projectTypeArgument(subDescriptor, subParameter) is JvmType.Primitive) !=
                        (projectTypeArgument(superDescriptor, superParameter) is JvmType.Primitive)
                }
        }

        private fun projectTypeArgument(
            function: FunctionDescriptor,
            parameter: KeyedValueType,
        ) = JvmSignatures.mapToJvmType(
            if (JvmSignatures.forcesParameterBoxing(function) || isSingleArgumentAlias(function)) {
                TypeNullability.makeNullable(parameter.type)
            } else {
                parameter.type
            }
        )

        private fun isSingleArgumentAlias(function: FunctionDescriptor): Boolean {
            if (function.valueParameters.size != 1) return false

            // If the container or the parameter's declaration is not a SessionHandle, the function
            // is not an alias.
            val containingClass = function.containingDeclaration as? SessionHandle ?: return false
            val parameterClass = function.valueParameters
                .single()
                .type
                .typeConstructor
                .declarationDescriptor as? SessionHandle ?: return false

            // True only for a primitive class whose single parameter has that same fully qualified
            // name.
            return BuiltInChecks.isPrimitiveClass(containingClass) &&
                DescriptorNames.fqNameOf(containingClass) == DescriptorNames.fqNameOf(parameterClass)
        }
    }
}
