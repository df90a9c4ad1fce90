/*
 * Holds a member descriptor read from serialized metadata, together with the proto and tables it
 * came from. The constructor passes the shared descriptor properties to DeserializedDescriptorBase
 * with no overrides. It keeps the class proto, type table, version requirements, type deserializer
 * and container source for the getters. createCopy builds a new instance with a new owner, name,
 * kind, original, builder and identifier, and carries all the other properties and the serialized
 * data over. isExternal takes its answer from the proto's flags, not from the constructor
 * argument.
 */
package unnamed;

public final class DeserializedMemberDescriptor extends DeserializedDescriptorBase implements MemberDescriptorMarker {
    public final ClassProto classProto;
    public final StringTable2 typeTable;
    public final NavigationState versionRequirements;
    public final ColorSet typeDeserializer;
    public final ContainerSource containerSource;

    public DeserializedMemberDescriptor(KotlinType2 owner, ContainingDeclaration original, Annotations annotations, Name name, DescriptorKind kind, boolean isVar, Identifier identifier, CopyConfiguration.CopyBuilder copyBuilder, boolean isLateInit, boolean isConst, boolean isExternal, boolean isDelegated, boolean isExpect, ClassProto classProto, StringTable2 typeTable, NavigationState versionRequirements, ColorSet typeDeserializer, ContainerSource containerSource) {
        // The base always receives NoOverrides.INSTANCE, and isExpect and isExternal reach it in a
        // different order from how they arrive, with false between them.
        super(owner, original, annotations, name, kind, isVar, identifier, copyBuilder, NoOverrides.INSTANCE, isLateInit, isConst, isExpect, false, isExternal, isDelegated);
        this.classProto = classProto;
        this.typeTable = typeTable;
        this.versionRequirements = versionRequirements;
        this.typeDeserializer = typeDeserializer;
        this.containerSource = containerSource;
    }

    @Override
    public NavigationState getVersionRequirements() {
        return this.versionRequirements;
    }

    @Override
    public StringTable2 getTypeTable() {
        return this.typeTable;
    }

    @Override
    public ContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public DeserializedDescriptorBase createCopy(KotlinType2 newOwner, Name newName, DescriptorKind newKind, ContainingDeclaration newOriginal, CopyConfiguration.CopyBuilder newCopyBuilder, Identifier newIdentifier, NoOverrides noOverrides) {
        // isExternal() here is the flag-derived value, so the copy's constructor argument comes
        // from the proto and not from the argument the original was built with.
        DeserializedMemberDescriptor descriptor = new DeserializedMemberDescriptor(newOwner, newOriginal, getAnnotations(), newName, newKind, isVar(), newIdentifier, newCopyBuilder, isLateInit(), isConst(), isExternal(), isDelegated(), isExpect(), getClassProto(), getTypeTable(), getVersionRequirements(), getTypeDeserializer(), getContainerSource());
        return descriptor;
    }

    @Override
    public ClassProto getClassProto() {
        return this.classProto;
    }

    public ColorSet getTypeDeserializer() {
        return this.typeDeserializer;
    }

    @Override
    public boolean isExternal() {
        // Reads the IS_EXTERNAL bit from the class proto's flags on each call; the constructor's
        // isExternal argument has no effect on this result.
        Boolean external = DescriptorFlags.IS_EXTERNAL.get(getClassProto().getFlags());
        return external.booleanValue();
    }
}
