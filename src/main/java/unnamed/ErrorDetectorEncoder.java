/*
 * Declares the field descriptors for an encoder with two fields: detectorOptions under tag 1 and
 * errorCode under tag 2. Both descriptors are built once in the static initializer and shared
 * through INSTANCE.
 */
package unnamed;

public final class ErrorDetectorEncoder implements ObjectEncoder {
   public static final ErrorDetectorEncoder INSTANCE = new ErrorDetectorEncoder();
   public static final FieldDescriptor2 DETECTOR_OPTIONS_DESCRIPTOR;
   public static final FieldDescriptor2 ERROR_CODE_DESCRIPTOR;

   static {
      // Each descriptor is built the same way: a named builder receives one property that carries
      // the field's tag.
      FieldDescriptor2.Builder detectorOptionsBuilder = FieldDescriptor2.builder("detectorOptions");
      FieldBuilder detectorOptionsField = new FieldBuilder();
      detectorOptionsField.tag(1);
      DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsField.build()).build();
      FieldDescriptor2.Builder errorCodeBuilder = FieldDescriptor2.builder("errorCode");
      FieldBuilder errorCodeField = new FieldBuilder();
      errorCodeField.tag(2);
      ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeField.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) {
      Iterators.consume(value);
      ValueWriter writer = (ValueWriter)context;
      throw null;
   }
}
