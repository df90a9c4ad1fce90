/*
 * Singleton ObjectEncoder whose static initializer builds three FieldDescriptors, named
 * inferenceCommonLogEvent, options and imageInfo, each carrying a protobuf tag property.
 */
package unnamed;

public final class InferenceLogEventEncoder implements ObjectEncoder {
   public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
   public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
   public static final FieldDescriptor OPTIONS_DESCRIPTOR;
   public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

   static {
      // Each descriptor is built in the same steps: a builder for the field name, a fresh
      // ProtobufTagBuilder set to the tag, and that tag attached as a property before build. Tags
      // run 1, 2, 3 and must stay unique within the message.
      FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
      ProtobufTagBuilder inferenceTag = new ProtobufTagBuilder();
      inferenceTag.setTag(1);
      INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
      FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
      ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
      optionsTag.setTag(2);
      OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
      FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
      ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
      imageInfoTag.setTag(3);
      IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) {
      EncoderChecks.check(value);
      // The context must be an ObjectEncoderContext; anything else makes this cast throw
      // ClassCastException.
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
