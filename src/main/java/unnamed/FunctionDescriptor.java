/*
 * Declares the contract of a function descriptor: modifier flags, links to an original and a base
 * descriptor, return type and overridden descriptors, substitution by a TypeSubstitutor, and a
 * builder obtained through newBuilder. The nested builder's setters and clearers each return a
 * builder, so calls chain until build() yields a FunctionDescriptor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface FunctionDescriptor extends CopyConfiguration {
    boolean isExpect();

    boolean isExternal();

    boolean isActual();

    FunctionDescriptor getOriginal();

    FunctionDescriptor getBaseDescriptor();

    /**
     * Overrides the supertype's getReturnType with KotlinType2 as the declared return type.
     */
    @Override
    KotlinType2 getReturnType();

    FunctionDescriptor substitute(TypeSubstitutor typeSubstitutor);

    /**
     * Overridden descriptors come back as a raw Collection, so callers must cast the elements.
     */
    @Override
    Collection getOverriddenDescriptors();

    boolean isInline();

    boolean isInfix();

    boolean isOperator();

    boolean isSuspend();

    FunctionDescriptorBuilder newBuilder();

    public interface FunctionDescriptorBuilder {
        FunctionDescriptorBuilder setHiddenForResolutionEverywhereBesideSupercalls();

        FunctionDescriptorBuilder setTypeParameters(List valueParameters);

        FunctionDescriptor build();

        FunctionDescriptorBuilder setDispatchReceiver(ReceiverParameterDescriptor receiverParameterDescriptor);

        FunctionDescriptorBuilder setValueParameters(DescriptorKind valueParameters);

        FunctionDescriptorBuilder setExtensionReceiver(ReceiverParameterDescriptor receiverParameterDescriptor);

        FunctionDescriptorBuilder setVisibility(DescriptorVisibility visibility);

        FunctionDescriptorBuilder clearValueParameters();

        FunctionDescriptorBuilder setAnnotations(Annotations annotations);

        FunctionDescriptorBuilder setName(Name name);

        FunctionDescriptorBuilder clearSubstitution();

        FunctionDescriptorBuilder setReturnType(KotlinType2 returnType);

        FunctionDescriptorBuilder setOriginalBuilder(CopyBuilder copyBuilder);

        FunctionDescriptorBuilder putUserData(UserDataOwner.CopyableUserDataBuilder copyableUserDataKey, Object v);

        FunctionDescriptorBuilder setOriginal(CopyConfiguration functionDescriptor);

        FunctionDescriptorBuilder markAsCopy();

        FunctionDescriptorBuilder setOperatorFlag(boolean isOperator);

        FunctionDescriptorBuilder setContextReceivers(List params);

        FunctionDescriptorBuilder setSourceElement(AbstractTypeBase sourceElement);

        FunctionDescriptorBuilder setModality(Identifier modality);

        FunctionDescriptorBuilder clearSourceElement();
    }
}
