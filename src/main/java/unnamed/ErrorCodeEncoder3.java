/*
 * Singleton object encoder whose single field descriptor, errorCode with tag 1, is built once when
 * the class is initialized.
 */
package unnamed;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
  public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();
  public static final FieldDescriptor2 errorCodeField;

  static {
    FieldDescriptor2.Builder builder = FieldDescriptor2.builder("errorCode");
    FieldBuilder fieldBuilder = new FieldBuilder();
    // The tag-1 property is attached to the descriptor through withProperty.
    fieldBuilder.tag(1);
    errorCodeField = builder.withProperty(fieldBuilder.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    UnusedValue.mark(obj);
    // An argument that is not an ObjectEncoderContext fails here with ClassCastException before
    // the throw below.
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    // Encoding is not supported here; always throws a NullPointerException.
    throw null;
  }
}
