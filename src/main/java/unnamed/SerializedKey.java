/*
 * Holds the serialized form of a key: a type URL, a serialized value, a material type, an output
 * prefix type and an optional id requirement. The URL is also kept as ImmutableBytes for
 * getIdentifier. create checks that the prefix type and the id requirement agree before building
 * one.
 */
package unnamed;

public final class SerializedKey implements SerializedForm {
    public final String typeUrl;
    public final ImmutableBytes typeUrlBytes;
    public final com.google.crypto.tink.shaded.protobuf.f serializedValue;
    public final KeyDataProto.MaterialType parameters;
    public final PrefixType outputPrefixType;
    public final Integer idRequirement;

    public SerializedKey(
            String typeUrl,
            com.google.crypto.tink.shaded.protobuf.f serializedValue,
            KeyDataProto.MaterialType parameters,
            PrefixType outputPrefixType,
            Integer idRequirement) {
        this.typeUrl = typeUrl;
        // Computed once here, so getIdentifier returns the same object on every call.
        this.typeUrlBytes = ByteConversions.copyFrom(typeUrl);
        this.serializedValue = serializedValue;
        this.parameters = parameters;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static SerializedKey create(
            String typeUrl,
            com.google.crypto.tink.shaded.protobuf.f serializedValue,
            KeyDataProto.MaterialType parameters,
            PrefixType outputPrefixType,
            Integer idRequirement) {
        // RAW keys must have a null idRequirement, and every other prefix type needs a non-null
        // one. For example, RAW with id 5, or a non-RAW type with null, goes to KeyErrors.reject,
        // and no key is returned.
        if (outputPrefixType == PrefixType.RAW) {
            if (idRequirement != null) {
                KeyErrors.reject("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else if (idRequirement == null) {
            KeyErrors.reject("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        return new SerializedKey(
                typeUrl, serializedValue, parameters, outputPrefixType, idRequirement);
    }

    @Override
    public ImmutableBytes getIdentifier() {
        return this.typeUrlBytes;
    }

    public KeyDataProto.MaterialType getParameters() {
        return parameters;
    }
}
