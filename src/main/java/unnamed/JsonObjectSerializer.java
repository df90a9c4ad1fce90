/*
 * Serializes an ObjectNode as a map from string keys to elements, delegating to a map serializer
 * built from a string serializer and ElementSerializer. deserialize and writeObject first pass the
 * decoder or encoder to a JsonCodecs check, then build a fresh map serializer on each call.
 * deserialize wraps the decoded map in a new ObjectNode. The nested descriptor forwards each
 * method it overrides to that map serializer's descriptor, except getSerialName, which reports a
 * fixed name, so the structure reads as a map under its own name.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class JsonObjectSerializer implements TypeSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    /**
     * Shared by getDescriptor; initialized from JsonObjectDescriptor.INSTANCE, whose constructor
     * builds its own map serializer to take the delegate descriptor from.
     */
    public static final TypeDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public ObjectNode deserialize(ValueDecoder decoder) {
        JsonCodecs.checkDecoder(decoder);
        // Keys decode through the string serializer and values through ElementSerializer, and the
        // resulting map becomes the ObjectNode's content.
        return new ObjectNode((Map) Serializers.mapSerializer(Serializers.serializerOf(StringType.INSTANCE), ElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public void writeObject(ValueEncoder encoder, ObjectNode value) {
        JsonCodecs.checkEncoder(encoder);
        Serializers.mapSerializer(Serializers.serializerOf(StringType.INSTANCE), ElementSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // A value that is not an ObjectNode fails the cast with ClassCastException before anything
        // is encoded.
        writeObject(encoder, (ObjectNode) value);
    }

    public static final class JsonObjectDescriptor implements TypeDescriptor {
        public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
        public static final String serialName = "kotlinx.serialization.json.JsonObject";
        /**
         * Descriptor of the string-to-element map serializer; the structural queries below read
         * from it.
         */
        public final TypeDescriptor delegate;

        public JsonObjectDescriptor() {
            this.delegate = Serializers.mapSerializer(Serializers.serializerOf(StringType.INSTANCE), ElementSerializer.INSTANCE).getDescriptor();
        }

        @Override
        public boolean isNullable() {
            return this.delegate.isNullable();
        }

        @Override
        public int getElementIndex(String name) {
            return this.delegate.getElementIndex(name);
        }

        @Override
        public int getElementsCount() {
            return this.delegate.getElementsCount();
        }

        @Override
        public String getElementName(int index) {
            return this.delegate.getElementName(index);
        }

        @Override
        public List getElementAnnotations(int index) {
            return this.delegate.getElementAnnotations(index);
        }

        @Override
        public TypeDescriptor getElementDescriptor(int index) {
            return this.delegate.getElementDescriptor(index);
        }

        @Override
        public List getAnnotations() {
            return this.delegate.getAnnotations();
        }

        @Override
        public DescriptorKind getKind() {
            return this.delegate.getKind();
        }

        @Override
        public String getSerialName() {
            return serialName;
        }

        @Override
        public boolean isElementOptional(int index) {
            return this.delegate.isElementOptional(index);
        }

        @Override
        public boolean isInline() {
            return this.delegate.isInline();
        }
    }
}
