/*
 * Singleton value encoder for an error event whose schema names four fields (errorCode, imageInfo,
 * isColdCall and params), each given a protobuf tag.
 */
package unnamed;

public final class ErrorEventEncoder2 implements ValueEncoder {
   public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

   static {
      // Tags run from 1 to 4 in declaration order, and protobuf needs each field's tag to be
      // unique.
      FieldDescriptor2.Builder errorCode = FieldDescriptor2.builder("errorCode");
      ProtobufTag errorCodeTag = new ProtobufTag();
      errorCodeTag.tag(1);
      errorCode.withProperty(errorCodeTag.build()).build();
      FieldDescriptor2.Builder imageInfo = FieldDescriptor2.builder("imageInfo");
      ProtobufTag imageInfoTag = new ProtobufTag();
      imageInfoTag.tag(2);
      imageInfo.withProperty(imageInfoTag.build()).build();
      FieldDescriptor2.Builder isColdCall = FieldDescriptor2.builder("isColdCall");
      ProtobufTag isColdCallTag = new ProtobufTag();
      isColdCallTag.tag(3);
      isColdCall.withProperty(isColdCallTag.build()).build();
      FieldDescriptor2.Builder params = FieldDescriptor2.builder("params");
      ProtobufTag paramsTag = new ProtobufTag();
      paramsTag.tag(4);
      params.withProperty(paramsTag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) {
      TypeGuard.check(value);
      // The context argument must be a ValueWriter, or the cast throws ClassCastException.
      ValueWriter valueWriter = (ValueWriter)context;
      throw null;
   }
}
