/*
 * Function descriptor standing for an error function: it is named from
 * SpecialNames.ERROR_FUNCTION, built with empty annotations and three empty arrays, and given an
 * error return type, OPEN and PUBLIC. Each copy or substitution call shown here returns this same
 * instance. Its builder accepts every setter but drops the value and builds back to this instance,
 * so identity is kept through any copying path these members offer. It reports no overridden
 * functions, is not suspend, and returns null user data for every key.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ErrorFunctionDescriptor extends SimpleFunctionDescriptorBase {
    public ErrorFunctionDescriptor(SessionHandle containingDeclaration) {
        // The name comes from the special error-function name, the kind is DECLARATION and the
        // source is NoOverrides.INSTANCE.
        super(containingDeclaration, null, Annotations.EMPTY.getAll(), Identifier.of(SpecialNames.ERROR_FUNCTION.asString()), CopyConfiguration.CopyBuilder.DECLARATION, NoOverrides.INSTANCE);
        // Initialized once here with two nulls, three empty arrays, an error type created for a
        // function return type, OPEN and PUBLIC; nothing below changes these.
        initialize(null, null, ArrayOps.empty(), ArrayOps.empty(), ArrayOps.empty(), ErrorTypes.create(ReturnKind.RETURN_TYPE_FOR_FUNCTION), Name.OPEN, Visibility.PUBLIC);
    }

    @Override
    public void collectOverridden(Collection collection) {
    }

    @Override
    public FunctionDescriptorImpl createSubstitutedCopy(KotlinType2 original, FunctionDescriptor newDescriptorOwner, CopyConfiguration.CopyBuilder kind, Identifier identifier, Annotations newAnnotations, NoOverrides source) {
        // Ignores every argument and returns this, so a substituted copy is the same object as the
        // original.
        return this;
    }

    @Override
    public SimpleFunctionDescriptor copyWith(KotlinType2 newOwner, Name newModality, DescriptorKind newVisibility, CopyConfiguration.CopyBuilder newName, boolean z) {
        // Also returns this whatever owner, modality, visibility or flag is passed.
        return this;
    }

    @Override
    public boolean isSuspend() {
        // Always false, so the error function is treated as a plain function.
        return false;
    }

    @Override
    public Object getUserData(CopyableUserData.CopyableUserDataBuilder key) {
        // No user data is stored, so every key yields null.
        return null;
    }

    @Override
    public FunctionDescriptor.FunctionDescriptorBuilder newBuilder() {
        // Each setter, clear and mark call on this builder returns the builder itself without
        // storing its argument, so chained calls compile and run but have no effect.
        return new FunctionDescriptor.FunctionDescriptorBuilder() {
            @Override
            public SimpleFunctionDescriptor build() {
                // Whatever was set, build yields the enclosing descriptor rather than a new one.
                return ErrorFunctionDescriptor.this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setOriginal(CopyConfiguration original) {
                // The original passed here is not kept.
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder clearSourceElement() {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setAnnotations(Annotations annotations) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setSourceElement(AbstractTypeBase source) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setContextReceivers(List list) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setVisibility(DescriptorVisibility visibility) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder clearOriginal() {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setExtensionReceiver(ReceiverParameterDescriptor receiver) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setName(Name name) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setOriginalBuilder(CopyConfiguration.CopyBuilder kind) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setOperatorFlag(boolean isOperator) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setDispatchReceiver(ReceiverParameterDescriptor receiver) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder clearSubstitution() {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setTypeParameters(List list) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder clearValueParameters() {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setModality(Identifier first) {
                // The argument is dropped like every other setter's, and the built descriptor
                // stays OPEN.
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setReturnType(KotlinType2 type) {
                // The requested return type is ignored; the built descriptor keeps its error
                // return type.
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder putUserData(CopyableUserData.CopyableUserDataBuilder builder, Object obj) {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder markAsCopy() {
                return this;
            }

            @Override
            public FunctionDescriptor.FunctionDescriptorBuilder setValueParameters(DescriptorKind parameters) {
                // Parameters passed here are dropped, leaving the built descriptor with the
                // parameters given at initialization.
                return this;
            }
        };
    }
}
