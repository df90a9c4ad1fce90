/*
 * Builds three field descriptors once at class load, named inferenceCommonLogEvent, options and
 * imageInfo, with tags 1, 2 and 3. It also exposes one shared encoder instance.
 */
package unnamed;

public final class InferenceLogEncoder implements EventObjectEncoder {
  public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

  public static final FieldDescriptor2 INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
  public static final FieldDescriptor2 OPTIONS_DESCRIPTOR;
  public static final FieldDescriptor2 IMAGE_INFO_DESCRIPTOR;

  static {
    // Each descriptor is built in the same steps: create a named builder, give a new FieldBuilder
    // its tag, attach the built property, then build the descriptor. The tags 1 to 3 follow field
    // order and are distinct.
    FieldDescriptor2.Builder inferenceBuilder = FieldDescriptor2.builder("inferenceCommonLogEvent");
    FieldBuilder inferenceField = new FieldBuilder();
    inferenceField.tag(1);
    INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceField.build()).build();
    FieldDescriptor2.Builder optionsBuilder = FieldDescriptor2.builder("options");
    FieldBuilder optionsField = new FieldBuilder();
    optionsField.tag(2);
    OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsField.build()).build();
    FieldDescriptor2.Builder imageInfoBuilder = FieldDescriptor2.builder("imageInfo");
    FieldBuilder imageInfoField = new FieldBuilder();
    imageInfoField.tag(3);
    IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoField.build()).build();
  }

  @Override
  public final void encode(Object value, Object writer) {
    NullChecks.checkNotNull(value);
    ValueWriter valueWriter = (ValueWriter) writer;
    throw null;
  }
}
