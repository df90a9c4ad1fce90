/*
 * Serializer for JSON primitives. Decoding reads a whole JSON element and accepts it only if it is
 * a k7a. Encoding sends z6a values to b7a.a and every other value, cast to s6a, to t6a.a.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements dga {
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
   public static final bzi descriptor =
      jzi.g("kotlinx.serialization.json.JsonPrimitive", kgf.i.a, new bzi[0], null, 8, null);

   @Override
   public bzi getDescriptor() {
      return descriptor;
   }

   @Override
   public k7a deserialize(s55 decoder) {
      w5a result = h6a.d(decoder).f();
      if (result instanceof k7a) {
         return (k7a)result;
      } else {
         // Any other element kind fails with a message naming its class, and the element's text is
         // attached to the error.
         throw j6a.f(-1, "Unexpected JSON element, expected JsonPrimitive, had " + pvg.b(result.getClass()), result.toString());
      }
   }

   public void writeValue(z57 encoder, k7a value) {
      h6a.c(encoder);
      if (value instanceof z6a) {
         encoder.y(b7a.a, z6a.INSTANCE);
      } else {
         // Values that are not z6a must also be s6a, or the cast throws.
         encoder.y(t6a.a, (s6a)value);
      }
   }

   @Override
   public void serialize(z57 encoder, Object value) {
      this.writeValue(encoder, (k7a)value);
   }
}
