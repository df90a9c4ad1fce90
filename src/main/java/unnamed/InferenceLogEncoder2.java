/*
 * ObjectEncoder singleton whose static block builds field descriptors for inferenceCommonLogEvent,
 * imageInfo, errorCode and params.
 */
package unnamed;

public final class InferenceLogEncoder2 implements ObjectEncoder {
  public static final InferenceLogEncoder2 instance = new InferenceLogEncoder2();

  static {
    // Each descriptor is given a property from a RequestBuilder whose level is set to 1, 2, 3 and
    // 4 in declaration order.
    FieldDescriptor2.Builder commonEventField = FieldDescriptor2.builder("inferenceCommonLogEvent");
    RequestBuilder commonEventTag = new RequestBuilder();
    commonEventTag.setLevel(1);
    commonEventField.withProperty(commonEventTag.build()).build();
    FieldDescriptor2.Builder imageInfoField = FieldDescriptor2.builder("imageInfo");
    RequestBuilder imageInfoTag = new RequestBuilder();
    imageInfoTag.setLevel(2);
    imageInfoField.withProperty(imageInfoTag.build()).build();
    FieldDescriptor2.Builder errorCodeField = FieldDescriptor2.builder("errorCode");
    RequestBuilder errorCodeTag = new RequestBuilder();
    errorCodeTag.setLevel(3);
    errorCodeField.withProperty(errorCodeTag.build()).build();
    FieldDescriptor2.Builder paramsField = FieldDescriptor2.builder("params");
    RequestBuilder paramsTag = new RequestBuilder();
    paramsTag.setLevel(4);
    paramsField.withProperty(paramsTag.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    Iterators.check(value);
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }
}
