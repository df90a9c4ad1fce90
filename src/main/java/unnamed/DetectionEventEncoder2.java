/*
 * Singleton encoder whose static block builds three field descriptors, detectorOptions, errorCode
 * and durationMs, each carrying a property with tag 1, 2 or 3 respectively. encode checks the
 * object and casts the context to a ValueWriter, but writes none of the descriptors.
 */
package unnamed;

public final class DetectionEventEncoder2 implements ObjectEncoder {

   public static final DetectionEventEncoder2 INSTANCE = new DetectionEventEncoder2();

   public static final FieldDescriptor2 detectorOptions;

   public static final FieldDescriptor2 errorCode;
   public static final FieldDescriptor2 durationMs;


   static {
      // Each descriptor is built from its field name plus a property holding the tag; builder and
      // fieldBuilder are reassigned and reused for the next field.
      FieldDescriptor2.Builder builder = FieldDescriptor2.builder("detectorOptions");
      FieldBuilder fieldBuilder = new FieldBuilder();
      fieldBuilder.setTag(1);
      detectorOptions = builder.withProperty(fieldBuilder.build()).build();

      builder = FieldDescriptor2.builder("errorCode");
      fieldBuilder = new FieldBuilder();
      fieldBuilder.setTag(2);
      errorCode = builder.withProperty(fieldBuilder.build()).build();

      builder = FieldDescriptor2.builder("durationMs");
      fieldBuilder = new FieldBuilder();
      fieldBuilder.setTag(3);
      durationMs = builder.withProperty(fieldBuilder.build()).build();
   }

   @Override
   public final void encode(Object obj, Object objectEncoderContext) {
      CastChecks.check(obj);
      ValueWriter writer = (ValueWriter)objectEncoderContext;
      // Encoding is stubbed out and always fails.
      throw null;
   }
}
